/*
 * Holds the base URL in a mutable static field, null until assigned.
 */
package com.oblevik.dingdang.framworkproxy.net;

public class NetHelper {
    public static String BASE_URL;
}
