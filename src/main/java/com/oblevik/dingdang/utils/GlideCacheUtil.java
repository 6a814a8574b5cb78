/*
 * Measures and empties Glide's photo cache directory. getCacheSize sums file lengths recursively
 * and formats the total in 1024-based units. clearImageAllCache queues the memory clear on the
 * main thread, then on a new thread clears the disk cache, removes what is left inside that
 * directory, and posts onFinish back to the main thread.
 */
package com.oblevik.dingdang.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Locale;

/**
 * Glide 图片缓存的大小和清除
 */
public class GlideCacheUtil {

    /**
     * 磁盘缓存大小，如 "1.23MB"
     */
    public String getCacheSize(Context context) {
        // Measures the same directory that delete later empties.
        return formatSize(getFolderSize(Glide.getPhotoCacheDir(context)));
    }

    /**
     * 内存缓存在主线程清，磁盘缓存在子线程清，完成后在主线程回调 onFinish
     */
    public void clearImageAllCache(Context context, DelCacheInterface callback) {
        Glide glide = Glide.get(context);
        Handler main = new Handler(Looper.getMainLooper());
        // Runs on the caller's thread before either clear is queued.
        callback.onStart();
        main.post(glide::clearMemory);
        new Thread(() -> {
            // Glide requires clearDiskCache to run off the main thread, which is why it is on the
            // worker.
            glide.clearDiskCache();
            delete(Glide.getPhotoCacheDir(context));
            // Posted to the same main handler as clearMemory, so it runs after the memory clear as
            // well.
            main.post(callback::onFinish);
        }).start();
    }

    //清掉 getCacheSize 量的那个目录里的文件
    private void delete(File file) {
        // Recurses into subdirectories; the top directory itself is kept.
        File[] files = file == null ? null : file.listFiles();
        if (files != null) {
            for (File f : files) {
                delete(f);
                // Children are emptied first because File.delete fails on a non-empty directory.
                f.delete();
            }
        }
    }

    private long getFolderSize(File file) {
        // A null or missing directory counts as 0 bytes.
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) size += getFolderSize(f);
        }
        return size;
    }

    private String formatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int i = 0;
        // Stops at GB, so sizes past 1024GB print as a larger GB number instead of running past
        // the array.
        while (value >= 1024 && i < units.length - 1) {
            value /= 1024;
            i++;
        }
        // Example: 1288490 bytes divides twice to 1.2288 and prints "1.23MB"; under 1024 the raw
        // count prints, as in "512B".
        return (i == 0 ? String.valueOf(size) : String.format(Locale.US, "%.2f", value)) + units[i];
    }

    public interface DelCacheInterface {
        void onStart();

        void onFinish();
    }
}
