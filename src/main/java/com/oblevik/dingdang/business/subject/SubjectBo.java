/*
 * Holds one subject (courseId, courseName, isOpen, classId) as returned by the server and lets it
 * travel between Android components as a Parcelable. Identity rests on courseId alone, because
 * equals and hashCode ignore the other fields. This lets NewSubjectAdapter match its selection
 * against the new objects created by each reload, and remove a deleted subject by id.
 */
package com.oblevik.dingdang.business.subject;

import android.os.Parcel;
import android.os.Parcelable;

public class SubjectBo implements Parcelable {
    private int courseId;
    private String courseName;
    private int isOpen;
    private int classId;

    public SubjectBo() {
    }

    /**
     * isOpen and classId stay 0.
     */
    public SubjectBo(final int courseId, final String courseName) {
        this.courseId = courseId;
        this.courseName = courseName;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(final int courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(final String courseName) {
        this.courseName = courseName;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(final int isOpen) {
        this.isOpen = isOpen;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(final int classId) {
        this.classId = classId;
    }

    /**
     * The Parcel order is the three ints and then the name, not the declaration order.
     * writeToParcel must write this same sequence, or every later field is read from the wrong
     * slot.
     */
    protected SubjectBo(Parcel in) {
        courseId = in.readInt();
        isOpen = in.readInt();
        classId = in.readInt();
        courseName = in.readString();
    }

    public static final Creator<SubjectBo> CREATOR = new Creator<SubjectBo>() {
        @Override
        public SubjectBo createFromParcel(final Parcel in) {
            return new SubjectBo(in);
        }

        @Override
        public SubjectBo[] newArray(final int size) {
            return new SubjectBo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(this.courseId);
        dest.writeInt(this.isOpen);
        dest.writeInt(this.classId);
        dest.writeString(this.courseName);
    }

    @Override
    public String toString() {
        // May return null when no name is set, since it returns the field directly.
        return courseName;
    }

    @Override
    public boolean equals(final Object obj) {
        // Only courseId is compared, so a renamed subject with the same id is still equal.
        return obj != null && obj instanceof SubjectBo && this.courseId == ((SubjectBo) obj).courseId;
    }

    @Override
    public int hashCode() {
        // Addition binds before the shift, giving courseId << (courseId + 4) with the distance
        // taken mod 32. For example, id 3 gives 3 << 7 = 384, and id 28 gives a distance of 32,
        // which wraps to 0, so the hash is 28.
        return getCourseId() << getCourseId() + 4;
    }
}
