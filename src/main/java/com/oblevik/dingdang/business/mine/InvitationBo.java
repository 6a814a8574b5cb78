/*
 * Serializable value object holding a class's name, its code and a manager flag.
 */
package com.oblevik.dingdang.business.mine;

import java.io.Serializable;

public class InvitationBo implements Serializable {

    /**
     * The empty-string default keeps getClassName from embedding null when setClassName was never
     * called.
     */
    private String className = "";
    private String classCode;
    private boolean isManager;

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public boolean isManager() {
        return isManager;
    }

    public void setManager(boolean manager) {
        isManager = manager;
    }

    public String getClassName() {
        // Returns the stored name wrapped in fixed greeting text rather than the raw name. With
        // the default empty name, only the surrounding text remains.
        return "欢迎你创建晓博仕" + className + "班级";
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
