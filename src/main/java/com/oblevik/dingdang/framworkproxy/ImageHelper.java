package com.oblevik.dingdang.framworkproxy;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.oblevik.dingdang.R;
import com.ralvotro.libimagecache.ImageInterface;

/**
 * Loads images through libimagecache. The server and the upload return keys; the "WithPrefix"
 * methods put the image host in front of them.
 */
public class ImageHelper {
    /**
     * The image host that keys are served under; the system property dingdang.image.host points it
     * at another server.
     */
    public static String getPrefix() {
        return System.getProperty("dingdang.image.host", "http://img-host.example/");
    }

    @BindingAdapter("headImageWithPrefix")
    public static void displayHeadImageWithPrefix(ImageView imageView, String key) {
        displayHeadImage(imageView, key == null ? null : getPrefix() + key);
    }

    public static void displayHeadImage(ImageView imageView, String path) {
        ImageInterface.displayHeadImage(imageView.getContext(), imageView, path, R.drawable.default_placeholder);
    }

    public static void displayImageWithPrefix(ImageView imageView, String key) {
        displayImage(imageView, key == null ? null : getPrefix() + key);
    }

    public static void displayImage(ImageView imageView, String path) {
        ImageInterface.displayImage(imageView.getContext(), imageView, path, R.drawable.default_placeholder);
    }

    public static void displayImage(ImageView imageView, byte[] data) {
        ImageInterface.displayImage(imageView.getContext(), imageView, data, R.drawable.default_placeholder);
    }
}
