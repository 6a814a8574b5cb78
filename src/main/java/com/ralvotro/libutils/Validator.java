/*
 * A null input returns false instead of reaching Pattern.matches, which compiles the regex anew on
 * each call.
 */
package com.ralvotro.libutils;

import java.util.regex.Pattern;

public class Validator {
    /**
     * 整串匹配正则。
     */
    public static boolean validate(String regex, String input) {
        return input != null && Pattern.matches(regex, input);
    }
}
