package com.oblevik.dingdang.business.msg.bo;

/**
 * A parent in SimpleClasssBo; the wire key is "nickname", lower-case n.
 */
public class SimpleParentBo {
    private int userId;
    private String nickname;
    private String avatar;

    public int getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
