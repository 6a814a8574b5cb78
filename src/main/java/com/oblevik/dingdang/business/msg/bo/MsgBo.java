package com.oblevik.dingdang.business.msg.bo;

import java.io.Serializable;
import java.util.List;

/**
 * A notice (msgType 1) or a homework (msgType 2), as msgHome/findMsgHomeList returns it.
 */
public class MsgBo implements Serializable {
    private int msgHomId;
    private int classId;
    private String className;
    private String contentStr;
    private List<String> picUrls;
    private String timeStr;
    private int readStatus;
    private int commentNum;
    private int unReadNum;
    private String avatar;
    private String nickName;
    private String dateStr;

    public int getMsgHomId() {
        return msgHomId;
    }

    public int getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public String getContentStr() {
        return contentStr;
    }

    public List<String> getPicUrls() {
        return picUrls;
    }

    /**
     * The time-line group the message falls in; never null.
     */
    public String getTimeStr() {
        return timeStr == null ? "" : timeStr;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }

    /**
     * The sender's avatar key.
     */
    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getDateStr() {
        return dateStr;
    }
}
