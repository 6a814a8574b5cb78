/*
 * Holds three unread counts as plain ints with getters and setters: message notices, homework
 * comment red dots and system messages. Each starts at zero until set.
 */
package com.oblevik.dingdang.receiver.bo;

public class RedPointBo {

    private int msgUnReadNum;//消息通知未读数量

    private int workUnReadNum;//作业评论红点未读数量

    private int systemNum;//系统消息未读数量

    public int getMsgUnReadNum() {
        return msgUnReadNum;
    }

    public void setMsgUnReadNum(int msgUnReadNum) {
        this.msgUnReadNum = msgUnReadNum;
    }

    public int getWorkUnReadNum() {
        return workUnReadNum;
    }

    public void setWorkUnReadNum(int workUnReadNum) {
        this.workUnReadNum = workUnReadNum;
    }

    public int getSystemNum() {
        return systemNum;
    }

    public void setSystemNum(int systemNum) {
        this.systemNum = systemNum;
    }
}
