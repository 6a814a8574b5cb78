package com.oblevik.dingdang.business.msg.detail;

import android.text.SpannableString;
import android.text.util.Linkify;

/**
 * Turns the web addresses in a reply into links.
 */
public class UrlUtils {

    public static CharSequence formatUrlString(String content) {
        if (content == null) {
            return "";
        }
        SpannableString text = new SpannableString(content);
        Linkify.addLinks(text, Linkify.WEB_URLS);
        return text;
    }
}
