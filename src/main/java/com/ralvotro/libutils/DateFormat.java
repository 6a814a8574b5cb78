/*
 * Formats in the device's default time zone; creating a SimpleDateFormat per call avoids sharing
 * that non-thread-safe class.
 */
package com.ralvotro.libutils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormat {
    /**
     * 毫秒时间戳转 "yyyy-MM-dd HH:mm"。
     */
    public static String dateToString1(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }
}
