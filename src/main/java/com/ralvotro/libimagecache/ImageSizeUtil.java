/*
 * Reads a named int field declared on ImageView from any object via reflection, yielding 0 when
 * lookup or access fails or the value is out of range.
 */
package com.ralvotro.libimagecache;

import android.widget.ImageView;

import java.lang.reflect.Field;

public class ImageSizeUtil {

    /**
     * 通过反射读取 ImageView 的整型字段值，无效时返回 0
     */
    private static int getImageViewFieldValue(Object object, String fieldName) {
        int value = 0;
        try {
            Field field = ImageView.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            int fieldValue = field.getInt(object);
            // Zero, negatives and Integer.MAX_VALUE all fall back to 0.
            if (fieldValue > 0 && fieldValue < Integer.MAX_VALUE) {
                value = fieldValue;
            }

        } catch (Exception e) {
        }
        return value;
    }
}
