package com.oblevik.dingdang.business.msg.bo;

/**
 * A parent who has or has not read a message (msgHome/findUnReadParentInfo).
 */
public class UnreadBo {
    private String nickName;
    private String avatar;
    private String mobile;

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }
}
