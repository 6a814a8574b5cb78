/*
 * Posts every toast to the main looper so callers on any thread are served; a null message, or no
 * Application set in App yet, shows nothing.
 */
package com.ralvotro.libutils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toast，可在任意线程调用。
 */
public class T {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(final String msg, final int duration) {
        if (msg == null || App.getInstance() == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                // App is read again here, when the posted task runs.
                Toast.makeText(App.getInstance(), msg, duration).show();
            }
        });
    }
}
