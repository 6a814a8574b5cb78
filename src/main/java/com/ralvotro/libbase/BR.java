/*
 * Integer ids for bindable property names; DataBinderMapperImpl maps them back to strings.
 */
package com.ralvotro.libbase;

public class BR {
    public static final int _all = 0;
    public static final int data = 1;
    public static final int url = 2;
}
