/*
 * Carries one class chosen as a message recipient: its id and name, whether the whole class is
 * chosen, the chosen members as lists and as bracketed comma strings, and a member count. It is
 * passed between screens as a Parcelable, and two instances count as equal when their class ids
 * match.
 */
package com.oblevik.dingdang.business.msg.upload;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class UploadMsgClasssListReqBo implements Parcelable {
    private int classId;
    private String className;
    private boolean isAll;
    /**
     * These start empty so a freshly built instance has lists; the Parcel constructor and the
     * setters replace them.
     */
    private List<String> userIds = new ArrayList<>();
    private List<String> userNames = new ArrayList<>();
    private String userIdsStr;
    private String userNamesStr;
    private int num;

    public UploadMsgClasssListReqBo() {
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or reordering a field in
     * one without the other shifts every later value.
     */
    protected UploadMsgClasssListReqBo(Parcel in) {
        classId = in.readInt();
        className = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false.
        isAll = in.readByte() != 0;
        userIds = in.createStringArrayList();
        userNames = in.createStringArrayList();
        userIdsStr = in.readString();
        userNamesStr = in.readString();
        num = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(classId);
        dest.writeString(className);
        dest.writeByte((byte) (isAll ? 1 : 0));
        dest.writeStringList(userIds);
        dest.writeStringList(userNames);
        dest.writeString(userIdsStr);
        dest.writeString(userNamesStr);
        dest.writeInt(num);
    }

    public String getUserNamesStr() {
        return userNamesStr;
    }

    public void setUserNamesStr(String userNamesStr) {
        this.userNamesStr = userNamesStr;
    }

    public List<String> getUserNames() {
        return userNames;
    }

    public void setUserNames(List<String> userNames) {
        this.userNames = userNames;
    }

    public int getClassId() {
        return classId;
    }

    public String getUserIdsStr() {
        return userIdsStr;
    }

    public void setUserIdsStr(String userIdsStr) {
        this.userIdsStr = userIdsStr;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public List<String> getUserIds() {
        return userIds;
    }

    public void setUserIds(List<String> userIds) {
        this.userIds = userIds;
    }

    public boolean isAll() {
        return isAll;
    }

    public void setAll(boolean all) {
        isAll = all;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UploadMsgClasssListReqBo> CREATOR = new Creator<UploadMsgClasssListReqBo>() {
        @Override
        public UploadMsgClasssListReqBo createFromParcel(Parcel in) {
            return new UploadMsgClasssListReqBo(in);
        }

        @Override
        public UploadMsgClasssListReqBo[] newArray(int size) {
            return new UploadMsgClasssListReqBo[size];
        }
    };

    /**
     * Only classId is compared, so two selections of the same class with different members are
     * equal; hashCode likewise depends only on classId.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (obj instanceof UploadMsgClasssListReqBo) {
            UploadMsgClasssListReqBo bo = (UploadMsgClasssListReqBo) obj;
            return classId == bo.getClassId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Addition binds tighter than shift, so this is classId shifted left by classId + 4; for
        // classId 1 that gives 1 << 5 = 32.
        return classId << classId + 4;
    }

    @Override
    public String toString() {
        // Builds a JSON-like text of the class id and user ids, with an empty array when userIds
        // is null; for id 3 and ids [7, 9] it gives {"classId":3,"userIds":[7, 9]}.
        if (userIds == null)
            return "{\"classId\":" + classId + ",\"userIds\":[]}";
        else
            return "{\"classId\":" + classId + ",\"userIds\":" + userIds.toString() + "}";
    }
}
