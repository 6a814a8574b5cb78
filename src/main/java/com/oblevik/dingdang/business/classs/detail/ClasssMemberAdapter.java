/*
 * Shows class members as a RecyclerView grid of avatar cells, followed by an add cell and a
 * delete-toggle cell depending on rolesId and member count. All three holder types inflate the
 * same item layout. getItemViewType and getItemCount must agree on where the extra cells sit, and
 * onBindViewHolder relies on person cells occupying positions below list.size(). A single delMode
 * flag is shared by every holder. The delete cell toggles it, and the add cell and a completed
 * member tap clear it. Person cells read it to show a cover and to decide whether a tap deletes
 * the member or opens the avatar in a full-screen image browser.
 */
package com.oblevik.dingdang.business.classs.detail;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblevik.dingdang.App;
import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.classs.bo.ClasssImBo;
import com.oblevik.dingdang.framworkproxy.ImageHelper;
import com.oblevik.dingdang.utils.GlideImageEngine;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;
import com.ralvotro.libbase.OnItemClickListener;
import com.ralvotro.libutils.T;

import java.util.ArrayList;
import java.util.List;

public class ClasssMemberAdapter extends RecyclerView.Adapter<ClasssMemberAdapter.BaseVH> {

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; any code
     * other than ADD_BUTTON or DEL_BUTTON falls through to the person holder.
     */
    public static final short HEAD = 0;
    public static final short ADD_BUTTON = 1;
    public static final short DEL_BUTTON = 2;


    /**
     * Image browser settings read by viewphotos each time an avatar is opened; being public, they
     * can be changed from outside before a tap.
     */
    public ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;
    public ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;
    public ImageBrowserConfig.ScreenOrientationType screenOrientationType = ImageBrowserConfig.ScreenOrientationType.Screenorientation_Default;
    /**
     * Shared by all holders; while true, person cells show their cover and a tap removes the
     * member instead of previewing the avatar.
     */
    private boolean delMode;
    private Context context;
    private List<ClasssImBo> list;
    /**
     * Selects the layout scheme in getItemViewType and getItemCount; only the values 3 and 1 add
     * extra cells after the members.
     */
    private int rolesId;
    private View.OnClickListener addListener;
    private OnItemClickListener<ClasssImBo> delListener;

    public ClasssMemberAdapter(Context context,int rolesId, List<ClasssImBo> list, OnItemClickListener<ClasssImBo> delListener,View.OnClickListener addListener) {
        this.context = context;
        this.list = list;
        this.rolesId = rolesId;
        this.delListener = delListener;
        this.addListener = addListener;
    }

    @Override
    public int getItemViewType(int position) {
        // For rolesId 3 the delete cell appears only with two or more members, after the add cell;
        // e.g. 3 members give positions 0–2 HEAD, 3 ADD_BUTTON and 4 DEL_BUTTON.
        if(rolesId == 3 ) {
            if (list.size() == 0) {//0个人
                return ADD_BUTTON;
            } else if (list.size() == 1) {//1个人
                if (position == 0) {
                    return HEAD;
                }
                return ADD_BUTTON;
            } else {//两个人及以上显示删除按钮
                if (position == list.size() + 1) {
                    return DEL_BUTTON;
                }
                if (position == list.size()) {
                    return ADD_BUTTON;
                }
                return HEAD;
            }
        }
        else if(rolesId == 1){
            // For rolesId 1 the add cell is always last, at position list.size(); with an empty
            // list it is the only cell.
            if (list.size() == 0) {//0个人
                return ADD_BUTTON;
            }else if (position == list.size()) {
                return ADD_BUTTON;
            }
            return HEAD;
        }else {
            // Any other rolesId shows members only, with no action cells.
            return HEAD;
        }
    }

    @NonNull
    @Override
    public BaseVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case ADD_BUTTON:
                return new AddVH(LayoutInflater.from(context).inflate(R.layout.item_classs_member, parent, false));
            case DEL_BUTTON:
                return new DelVH(LayoutInflater.from(context).inflate(R.layout.item_classs_member, parent, false));
            default:
                return new PersonVH(LayoutInflater.from(context).inflate(R.layout.item_classs_member, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVH baseVH, int position) {
        // Only person cells take a list item; under the schemes above their positions are always
        // below list.size(), so get(position) stays in range.
        if(baseVH instanceof PersonVH) {
            ((PersonVH)baseVH).bindData(list.get(position));
        }else {
            baseVH.bindData();
        }
    }

    @Override
    public int getItemCount() {
        // Must match getItemViewType: rolesId 3 adds one cell for up to one member and two
        // otherwise (0→1, 1→2, 2→4), rolesId 1 adds one, and others add none.
        if(rolesId == 3)
        return list.size()<=1?list.size()+1:list.size()+2;
        else if(rolesId == 1){
            return list.size()+1;
        }else{
            return list.size();
        }
    }

    /**
     * Looks up the avatar, cover and name views shared by all three cell types; the no-argument
     * bindData does nothing, and person cells bind through their own overload instead.
     */
    class BaseVH extends RecyclerView.ViewHolder {
        ImageView head;
        ImageView cover;
        TextView name;

        public BaseVH(View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.head);
            cover = itemView.findViewById(R.id.cover);
            name = itemView.findViewById(R.id.name);
        }

        void bindData() {
        }
    }

    class PersonVH extends BaseVH {
        public PersonVH(View itemView) {
            super(itemView);
        }

        void bindData(ClasssImBo classsImBo) {
            // The current user is matched by comparing both user ids as strings, so the user's own
            // cell never shows the delete cover.
            if (delMode&&!TextUtils.equals(classsImBo.getUserId()+"",App.getInstance().getUserBo().getUserId()+"")) {
                cover.setVisibility(View.VISIBLE);
            } else {
                cover.setVisibility(View.GONE);
            }
            name.setText(classsImBo.getNickName());
            ImageHelper.displayHeadImageWithPrefix(head, classsImBo.getAvatar());
            // The listener is reattached on every bind so it captures this row's member and reads
            // delMode at tap time, not at bind time.
            itemView.setOnClickListener(view -> {
                if (delMode) {
                    if(TextUtils.equals(classsImBo.getUserId()+"",App.getInstance().getUserBo().getUserId()+"")) {
                        T.showShort("不能删除你自己");
                        return;
                    }
                    // delMode is cleared before the member is handed to delListener with position
                    // -1; no redraw happens here, so covers stay until the data set is notified.
                    delMode =false;
                    delListener.onItemClick(view, classsImBo, -1);
                } else {
                    // Outside delete mode a tap previews only this member's avatar, starting at
                    // index 0.
                    ArrayList<String> list = new ArrayList<>();
                    list.add(classsImBo.getAvatar());
                    viewphotos(head, list, 0);
                }
            });

        }
    }

    class AddVH extends BaseVH {
        public AddVH(View itemView) {
            super(itemView);
            // Add and delete cells never show the cover, so it is hidden once at creation rather
            // than on each bind.
            cover.setVisibility(View.GONE);
        }

        @Override
        void bindData() {
            head.setImageResource(R.mipmap.add_member);
            name.setText("添加");
            // Only the avatar view is clickable here; leaving delete mode and redrawing both
            // happen before addListener runs.
            head.setOnClickListener(view -> {
                delMode = false;
                notifyDataSetChanged();
                addListener.onClick(view);
            });
        }
    }

    class DelVH extends BaseVH {
        public DelVH(View itemView) {
            super(itemView);
            cover.setVisibility(View.GONE);
        }

        @Override
        void bindData() {
            head.setImageResource(R.mipmap.del_member);
            // The label names what the next tap will do: cancel while deleting, delete otherwise.
            if (delMode)
                name.setText("取消");
            else
                name.setText("删除");
            head.setOnClickListener(view -> {
                if (delMode) {
                    delMode = false;
                } else {
                    T.showLong("点击头像进行删除");
                    delMode = true;
                }
                // A full redraw is needed because delMode changes the cover and click behaviour of
                // every person cell.
                notifyDataSetChanged();
            });
        }

    }


    /**
     * Each entry is prefixed with the image host before viewing; position picks the first image
     * shown.
     */
    private void viewphotos(ImageView view, List<String> photoList, int position) {
        // A new list is built so the caller's list is left unchanged.
        ArrayList<String> imageList = new ArrayList<>();
        for (String photo : photoList) {
            imageList.add(ImageHelper.getPrefix() + photo);
        }
        // Opens the browser from the tapped view, using the adapter's public transform, indicator
        // and orientation settings and Glide-based loading.
        MNImageBrowser.with(context)
                .setTransformType(transformType)
                .setIndicatorType(indicatorType)
                .setIndicatorHide(false)
                .setCurrentPosition(position)
                .setImageEngine(new GlideImageEngine())
                .setImageList(imageList)
                .setScreenOrientationType(screenOrientationType)
                .show(view);
    }
}
