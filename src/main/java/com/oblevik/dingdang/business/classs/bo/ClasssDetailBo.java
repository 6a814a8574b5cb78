package com.oblevik.dingdang.business.classs.bo;

/**
 * A class's details: its name, alias and school, and the user's own name in it.
 */
public class ClasssDetailBo {
    private String className;
    private String classAlias;
    private String schoolName;
    private String nickName;

    public String getClassName() {
        return className;
    }

    public String getClassAlias() {
        return classAlias;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getNickName() {
        return nickName;
    }
}
