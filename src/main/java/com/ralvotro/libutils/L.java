/*
 * Singleton logger whose e writes at error level under tag "L"; a null msg is logged as "null".
 */
package com.ralvotro.libutils;

import android.util.Log;

public class L {
    private static final L instance = new L();
    private static final String TAG = "L";

    public static L get() {
        return instance;
    }

    public void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
