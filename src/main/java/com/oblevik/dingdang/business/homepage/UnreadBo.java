package com.oblevik.dingdang.business.homepage;

/**
 * Unread counts for the bottom tab badges: IM messages and notices.
 */
public class UnreadBo {
    private final int im;
    private final int msg;

    public UnreadBo(int im, int msg) {
        this.im = im;
        this.msg = msg;
    }

    public int getIm() {
        return im;
    }

    public int getMsg() {
        return msg;
    }
}
