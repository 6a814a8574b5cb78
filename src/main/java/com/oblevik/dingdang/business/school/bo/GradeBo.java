/*
 * Tree node of grades: gradeList holds the children and stays null unless filled.
 */
package com.oblevik.dingdang.business.school.bo;

import java.io.Serializable;
import java.util.List;

/**
 * A grade with its sub-grades; the picker shows toString().
 */
public class GradeBo implements Serializable {
    private int gradeId;
    private String gradeName;
    private List<GradeBo> gradeList;

    public int getGradeId() {
        return gradeId;
    }

    public List<GradeBo> getGradeList() {
        return gradeList;
    }

    @Override
    public String toString() {
        // Null when gradeName was never filled.
        return gradeName;
    }
}
