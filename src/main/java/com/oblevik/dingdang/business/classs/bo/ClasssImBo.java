package com.oblevik.dingdang.business.classs.bo;

import java.io.Serializable;

/**
 * A class member (roleId 2 parent, any other a teacher). The last IM message, its time and the
 * unread count come from the member's IM conversation.
 */
public class ClasssImBo implements Serializable {
    private int userId;
    private int roleId;
    private int emchatId;
    private String nickName;
    private String avatar;
    private String mobile;
    private String lastMsgContent;
    private String lastMsgTime;
    private int unreadMsgCount;

    public int getUserId() {
        return userId;
    }

    public int getRoleId() {
        return roleId;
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

    public String getLastMsgContent() {
        return lastMsgContent;
    }

    public void setLastMsgContent(String lastMsgContent) {
        this.lastMsgContent = lastMsgContent;
    }

    public String getLastMsgTime() {
        return lastMsgTime;
    }

    public void setLastMsgTime(String lastMsgTime) {
        this.lastMsgTime = lastMsgTime;
    }

    public int getUnreadMsgCount() {
        return unreadMsgCount;
    }

    public void setUnreadMsgCount(int unreadMsgCount) {
        this.unreadMsgCount = unreadMsgCount;
    }
}
