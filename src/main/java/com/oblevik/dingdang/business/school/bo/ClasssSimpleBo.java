/*
 * Holds a class's id, name, num text and classsCode, and lets the object be passed between Android
 * components as a Parcelable. Parceling writes and reads the four fields in one fixed order.
 * Equality and hashing use only classId, so two instances with the same id count as the same entry
 * in lists and sets.
 */
package com.oblevik.dingdang.business.school.bo;

import android.os.Parcel;
import android.os.Parcelable;

public class ClasssSimpleBo implements Parcelable {
    private int classId;
    private String className;
    private String num;
    private String classsCode;

    public ClasssSimpleBo() {
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(final int classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(final String className) {
        this.className = className;
    }

    public String getClasssCode() {
        return classsCode;
    }

    public void setClasssCode(final String classsCode) {
        this.classsCode = classsCode;
    }

    public String getNum() {
        // A null or empty num reads back as a fixed placeholder label. writeToParcel sends the raw
        // field, so the placeholder never goes into a Parcel, and an empty num is still empty
        // after unparceling.
        return (num == null || num.length() <= 0) ? "（所有人）" : num;
    }

    public void setNum(final String num) {
        this.num = num;
    }

    /**
     * Reads in exactly the order writeToParcel writes: classId, className, num, classsCode.
     * Changing the order on one side only shifts every later field.
     */
    protected ClasssSimpleBo(Parcel in) {
        classId = in.readInt();
        className = in.readString();
        num = in.readString();
        classsCode = in.readString();
    }

    public static final Creator<ClasssSimpleBo> CREATOR = new Creator<ClasssSimpleBo>() {
        @Override
        public ClasssSimpleBo createFromParcel(final Parcel in) {
            return new ClasssSimpleBo(in);
        }

        @Override
        public ClasssSimpleBo[] newArray(final int size) {
            return new ClasssSimpleBo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(this.classId);
        dest.writeString(this.className);
        dest.writeString(this.num);
        dest.writeString(this.classsCode);
    }

    @Override
    public String toString() {
        return className;
    }

    @Override
    public boolean equals(final Object obj) {
        // Only classId is compared, so two objects with different names or codes but the same id
        // are equal.
        return obj != null && obj instanceof ClasssSimpleBo && this.classId == ((ClasssSimpleBo) obj).getClassId();
    }

    @Override
    public int hashCode() {
        // Addition binds before the shift, so this is classId << (classId + 4), with the shift
        // distance taken mod 32. For example, id 1 gives 1 << 5 = 32 and id 2 gives 2 << 6 = 128.
        // Equal ids always hash alike, which matches equals.
        return getClassId() << getClassId() + 4;
    }
}
