package com.oblevik.dingdang.business.msg.bo;

import java.util.List;

/**
 * A message's comments and its unread count, as msgHome/findMsgHomeById returns them.
 */
public class ReplyBo {
    private int unReadNum;
    private List<ReplyLevel1Bo> msgComments;

    public int getUnReadNum() {
        return unReadNum;
    }

    public List<ReplyLevel1Bo> getMsgComments() {
        return msgComments;
    }
}
