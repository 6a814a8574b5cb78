package com.oblevik.dingdang.business.acc.bo;

/**
 * The signed-in user, as user/checkCode and user/getUserInfoByToken return it.
 */
public class UserBo {
    private int userId;
    private String token;
    private int emchatId;
    private String nickName;
    private String avatar;
    private String mobile;
    private String schoolName;
    private String upToken;

    public int getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public int getEmchatId() {
        return emchatId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getUpToken() {
        return upToken;
    }
}
