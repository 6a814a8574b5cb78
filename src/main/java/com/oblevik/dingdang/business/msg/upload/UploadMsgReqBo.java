package com.oblevik.dingdang.business.msg.upload;

import java.util.List;

/**
 * JSON body of msgHome/insertMsgHome. picUrls and courseName are comma-joined ("k1,k2", "语文,数学")
 * or absent; isOpen and isWarning are 0 or 1.
 */
public class UploadMsgReqBo {
    private String content;
    // One JSON string: "[{"classId":12,"userIds":[5, 9]}, {"classId":7,"userIds":[]}]"; [] = the whole class.
    private String classList;
    private String picUrls;
    private String courseName;
    private int msgType;
    private int isOpen;
    private int isWarning;

    public UploadMsgReqBo(String content, List<UploadMsgClasssListReqBo> classsList, String picUrls,
                          String courseName, int msgType, int isOpen, int isWarning) {
        this.content = content;
        this.classList = classsList.toString();
        this.picUrls = picUrls;
        this.courseName = courseName;
        this.msgType = msgType;
        this.isOpen = isOpen;
        this.isWarning = isWarning;
    }
}
