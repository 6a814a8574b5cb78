/*
 * Static helpers that hand an image source to Glide with one shared option set: center crop, the
 * given resource as both placeholder and error image, and memory caching left on. The two URL
 * overloads cache at every disk level, while the byte-array overload skips the disk cache. Each
 * call binds the request to the given context and loads into the given view.
 */
package com.ralvotro.libimagecache;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * 统一图片加载接口
 */

public class ImageInterface {
    
    /**
     * 加载图片
     *
     * @param imgUrl     图片地址
     * @param currentImg 默认显示
     */
    public static void displayHeadImage(Context context, ImageView imageView, String imgUrl, int currentImg) {

        RequestOptions options = RequestOptions.centerCropTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(currentImg).placeholder(currentImg)
                .skipMemoryCache(false);
        // Glide.with ties the request to the context's lifecycle, and into replaces any earlier
        // request on the same view.
        Glide.with(context).load(imgUrl).apply(options)
                .into(imageView);
    }

    /**
     * 加载图片
     *
     * @param imgUrl    图片地址
     */
    public static void displayImage(Context context, ImageView imageView, String imgUrl, int currentImg) {
        RequestOptions options = RequestOptions.centerCropTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(currentImg).placeholder(currentImg)
                .skipMemoryCache(false);
        Glide.with(context).load(imgUrl).apply(options)
                .into(imageView);

    }

    /**
     * 加载图片
     *
     * @param imgBytes  图片数据
     */
    public static void displayImage(Context context, ImageView imageView, byte[] imgBytes, int currentImg) {
        // Raw bytes are never written to disk, so only the memory cache can reuse them.
        RequestOptions options = RequestOptions.centerCropTransform()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(currentImg).placeholder(currentImg)
                .skipMemoryCache(false);
        Glide.with(context).load(imgBytes).apply(options)
                .into(imageView);

    }
}
