package com.oblevik.dingdang.business.msg.bo;

/**
 * A reply under a comment; toNickName is the person answered, or null.
 */
public class ReplyLevel2Bo {
    private int commentId;
    private int userId;
    private String nickName;
    private String toNickName;
    private String content;

    public int getCommentId() {
        return commentId;
    }

    public int getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getToNickName() {
        return toNickName;
    }

    public String getContent() {
        return content;
    }
}
