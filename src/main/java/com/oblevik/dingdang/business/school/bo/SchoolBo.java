/*
 * Read-only school id and name; ItemSchoolChoiceBindingImpl reads getSchoolName for its row text.
 */
package com.oblevik.dingdang.business.school.bo;

import java.io.Serializable;

public class SchoolBo implements Serializable {
    private int schoolId;
    private String schoolName;

    public int getSchoolId() {
        return schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }
}
