package com.oblevik.dingdang.business.msg.bo;

/**
 * A time-line header row of the message list; made on the client only.
 */
public class TimeLineBo extends MsgBo {
    private String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
