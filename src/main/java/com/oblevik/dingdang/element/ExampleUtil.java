/*
 * Checks a string against the character set the push service allows for tags and aliases.
 */
package com.oblevik.dingdang.element;

import java.util.regex.Pattern;

public class ExampleUtil {
    // 极光别名和标签只能用字母、数字、汉字和 _!@#$&*+=.|
    private static final Pattern TAG_ALIAS = Pattern.compile("^[\\u4E00-\\u9FA50-9a-zA-Z_!@#$&*+=.|]+$");

    /**
     * The whole string must match, and it needs at least one character.
     */
    public static boolean isValidTagAndAlias(String s) {
        return TAG_ALIAS.matcher(s).matches();
    }
}
