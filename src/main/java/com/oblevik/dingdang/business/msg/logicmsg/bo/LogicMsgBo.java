package com.oblevik.dingdang.business.msg.logicmsg.bo;

/**
 * A system message, such as a request to join a class that the class manager answers.
 * status: 0 an open request (only then can it be answered), 1 agreed, 2 refused; a plain notice
 * carries any other value.
 */
public class LogicMsgBo {
    private int id;
    private String title;
    private String content;
    private long createTime;
    private int status;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /**
     * Epoch milliseconds.
     */
    public long getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }
}
