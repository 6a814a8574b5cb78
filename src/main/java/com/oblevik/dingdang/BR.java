/*
 * Integer ids for the data-binding variables _all, data and url.
 */
package com.oblevik.dingdang;

public class BR {
    public static final int _all = 0;
    public static final int data = 1;
    public static final int url = 2;
}
