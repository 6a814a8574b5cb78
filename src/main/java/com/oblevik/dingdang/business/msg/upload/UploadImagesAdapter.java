/*
 * Shows up to four picked image paths in a grid, plus a trailing add tile while fewer than four
 * are present. The list is held by reference, so its owner changes it and then calls
 * notifyDataSetChanged. Tapping an image opens a full-screen browser at that position, and tapping
 * the add tile runs the listener given to the constructor.
 */
package com.oblevik.dingdang.business.msg.upload;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.oblevik.dingdang.R;
import com.oblevik.dingdang.framworkproxy.ImageHelper;
import com.oblevik.dingdang.utils.GlideImageEngine;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;
import java.util.List;

public class UploadImagesAdapter extends RecyclerView.Adapter<UploadImagesAdapter.UploadImagesVH> {

    private List<String> list;
    private View.OnClickListener onClickListener;

    /**
     * Public so a caller can change how the browser opened by viewphotos animates, shows its
     * position indicator and orients the screen; they are read on each tap.
     */
    public ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;
    public ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;
    public ImageBrowserConfig.ScreenOrientationType screenOrientationType = ImageBrowserConfig.ScreenOrientationType.Screenorientation_Default;
    private Context context;

    public UploadImagesAdapter(Context context, List<String> list, View.OnClickListener onAddClickListener) {
        this.context = context;
        this.list = list;
        this.onClickListener = onAddClickListener;
    }

    @NonNull
    @Override
    public UploadImagesVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UploadImagesVH(LayoutInflater.from(context).inflate(R.layout.item_upload_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UploadImagesVH holder, int position) {
        // With four images there is no add tile, so every position is an image; otherwise the last
        // position, equal to list.size(), is the add tile. For example, two images give three
        // items and position 2 becomes the add tile.
        if (list.size() == 4)
            holder.bindData(position);
        else {
            if (position == list.size())
                holder.doAdd();
            else
                holder.bindData(position);
        }

    }

    @Override
    public int getItemCount() {
        // One extra slot holds the add tile while there are fewer than four images.
        if (list.size() < 4)
            return list.size() + 1;
        else
            return list.size();
    }

    /**
     * Opens the browser over the tapped view at the given position, loading the whole list through
     * Glide.
     */
    private void viewphotos(ImageView img, ArrayList<String> list, int position) {
        MNImageBrowser.with(context)
                .setTransformType(transformType)
                .setIndicatorType(indicatorType)
                .setIndicatorHide(false)
                .setCurrentPosition(position)
                .setImageEngine(new GlideImageEngine())
                .setImageList(list)
                .setScreenOrientationType(screenOrientationType)
                .show(img);
    }

    class UploadImagesVH extends RecyclerView.ViewHolder {

        ImageView imageView;

        public UploadImagesVH(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.image);
        }

        public void bindData(int position) {

            ImageHelper.displayImage(imageView, list.get(position));
            // Binding sets a new click listener each time, so a holder reused from the add tile
            // stops opening the picker.
            itemView.setOnClickListener(v -> viewphotos(imageView, (ArrayList) list, position));
        }

        void doAdd() {
            imageView.setImageResource(R.drawable.svg_add_image);
            itemView.setOnClickListener(onClickListener);
        }
    }
}
