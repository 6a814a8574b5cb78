/* Stand-in for utilcode's ConvertUtils: the served utilcode is AndroidX. */
package com.blankj.utilcode.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class ConvertUtils {
    public static int dp2px(float dp) {
        return SizeUtils.dp2px(dp);
    }

    public static Bitmap drawable2Bitmap(Drawable drawable) {
        // A BitmapDrawable is redrawn into a new bitmap here, whereas utilcode returns its own
        // bitmap.
        int w = Math.max(1, drawable.getIntrinsicWidth()), h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
