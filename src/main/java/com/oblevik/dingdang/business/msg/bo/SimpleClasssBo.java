package com.oblevik.dingdang.business.msg.bo;

import java.util.ArrayList;
import java.util.List;

/**
 * A class with its parents, as school/findClassUserInfoForBatch returns it.
 */
public class SimpleClasssBo {
    private int classId;
    private String className;
    private List<SimpleParentBo> userVoList;

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Never null; a class without parents gives an empty list.
     */
    public List<SimpleParentBo> getUserVoList() {
        if (userVoList == null) {
            userVoList = new ArrayList<>();
        }
        return userVoList;
    }

    public void setUserVoList(List<SimpleParentBo> userVoList) {
        this.userVoList = userVoList;
    }
}
