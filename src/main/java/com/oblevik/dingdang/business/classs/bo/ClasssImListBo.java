/*
 * Holds a class member list response: the class alias and code, the members in userInfo, and an
 * integer manager flag. ClasssDetailFragment passes userInfo to ClasssDetailC.filterParentsList.
 */
package com.oblevik.dingdang.business.classs.bo;

import java.util.List;

public class ClasssImListBo {
    private String classAlias;
    private List<ClasssImBo> userInfo;
    private int isManager;
    private String code;

    public String getClassAlias() {
        return classAlias;
    }

    public void setClassAlias(String classAlias) {
        this.classAlias = classAlias;
    }

    public List<ClasssImBo> getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(List<ClasssImBo> userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Only the value 1 counts as manager; 0 or any other number gives false.
     */
    public boolean isManager() {
        return isManager == 1;
    }

    public int getIsManager() {
        return isManager;
    }

    public void setIsManager(int isManager) {
        this.isManager = isManager;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
