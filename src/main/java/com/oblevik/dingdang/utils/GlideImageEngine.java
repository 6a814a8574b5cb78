/*
 * Supplies the image browser library with a Glide loader. The loader fits each image to the center
 * and shows the default placeholder while loading and on failure. It skips both the disk and the
 * memory cache, so each display loads and decodes the image again.
 */
package com.oblevik.dingdang.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.oblevik.dingdang.R;
import com.maning.imagebrowserlibrary.ImageEngine;

public class GlideImageEngine implements ImageEngine {

    @Override
    public void loadImage(Context context, String url, ImageView imageView, View view) {
        RequestOptions requestOptions = RequestOptions.fitCenterTransform()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.default_placeholder)
                .error(R.drawable.default_placeholder)
                .skipMemoryCache(true);
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }
}
