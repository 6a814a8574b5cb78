/*
 * Holds the message type and content read from a push's extra data, exposed through getters only.
 */
package com.oblevik.dingdang.receiver.bo;

/**
 * 极光推送的附加字段 (cn.jpush.android.EXTRA)
 */
public class JpushBo {
    private int msgType;
    private String content;

    public int getMsgType() {
        return msgType;
    }

    public String getContent() {
        return content;
    }
}
