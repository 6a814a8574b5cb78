package com.oblevik.dingdang.business.msg.bo;

import java.util.List;

/**
 * A comment on a message, with the replies filed under it.
 */
public class ReplyLevel1Bo {
    private int commentId;
    private int userId;
    private String nickName;
    private String avatar;
    private String content;
    private String dateStr;
    private List<ReplyLevel2Bo> msgComments;

    public int getCommentId() {
        return commentId;
    }

    public int getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getDateStr() {
        return dateStr;
    }

    public List<ReplyLevel2Bo> getMsgComments() {
        return msgComments;
    }
}
