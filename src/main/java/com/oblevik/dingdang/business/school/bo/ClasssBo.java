/*
 * Folds the server's per-role rows of one class into a single object with a merged role list.
 * Equality and hash use classId alone, so a set or list lookup finds the earlier row of the same
 * class, which must then take the new row's role through addRoleIds. Every role check reads that
 * merged list, which is built lazily from roleId.
 */
package com.oblevik.dingdang.business.school.bo;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A class as the current user sees it. The server sends one row per role (1 teacher, 2 parent,
 * 3 head teacher); rows of the same class are equal and are merged into roleIds.
 */
public class ClasssBo implements Serializable {
    private int classId;
    private String className;
    private String code;
    private String schoolName;
    private String avatar;
    private String nickName;
    private int roleId;
    /**
     * Null until the first getRoleIds call; from then on roles come only from this list, and
     * roleId is not read again.
     */
    private List<Integer> roleIds;
    private int isManager;
    private String courseName;
    private String classsNo1;

    public int getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public String getCardTitle() {
        return className;
    }

    public boolean showClasssname() {
        return !TextUtils.isEmpty(className);
    }

    public String getCode() {
        return code;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getSchoolString() {
        return schoolName;
    }

    public boolean haveSchoolName() {
        return !TextUtils.isEmpty(schoolName);
    }

    public boolean showSchoolName() {
        return haveSchoolName();
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * Name of the head teacher.
     */
    public String getClasssNo1() {
        return classsNo1;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseStr() {
        return courseName;
    }

    public boolean showCourseName() {
        return !TextUtils.isEmpty(courseName);
    }

    public int getRoleId() {
        return roleId;
    }

    public List<Integer> getRoleIds() {
        // Seeds from roleId on first use: a row with roleId 2 gives [2], and addRoleIds(3) then
        // makes it [2, 3]. A row whose roleId was never filled gives [0].
        if (roleIds == null) {
            roleIds = new ArrayList<>();
            roleIds.add(roleId);
        }
        return roleIds;
    }

    public void addRoleIds(int roleId) {
        // Goes through getRoleIds so the list exists before the add; a role already present is
        // skipped.
        if (!getRoleIds().contains(roleId)) {
            roleIds.add(roleId);
        }
    }

    public int getIsManager() {
        return isManager;
    }

    public void setIsManager(int isManager) {
        this.isManager = isManager;
    }

    public boolean isCreater() {
        return isManager == 1;
    }

    public boolean isTeacher() {
        // Role 1 or role 3 counts; a parent-only list [2] gives false.
        return showTeacher() || showClasssNo1();
    }

    public boolean showClasssNo1() {
        return getRoleIds().contains(3);
    }

    public boolean showTeacher() {
        return getRoleIds().contains(1);
    }

    public boolean showParents() {
        return getRoleIds().contains(2);
    }

    public boolean showRoles() {
        return showClasssNo1() || showTeacher() || showParents();
    }

    @Override
    public boolean equals(Object o) {
        // Only classId is compared, and hashCode returns the same id, so hashed collections agree
        // with equals.
        return o instanceof ClasssBo && ((ClasssBo) o).classId == classId;
    }

    @Override
    public int hashCode() {
        return classId;
    }
}
