/*
 * Holds the app's custom JPush message permission name as a constant.
 */
package com.oblevik.dingdang;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.oblevik.dingdang.permission.JPUSH_MESSAGE";
    }
}
