/*
 * Pairs a year number with its list of CalMonth objects; both can be set through the constructor,
 * through the setters or directly.
 */
package com.velrobex.calendardatamodel.model;

import annotation.JsonField;

import java.util.List;

public class CalYear {
    /**
     * Both fields are public, so code can bypass the accessors.
     */
    @JsonField
    public int year;
    @JsonField
    public List<CalMonth> calMonths;

    public CalYear() {

    }

    public List<CalMonth> getCalMonths() {
        return calMonths;
    }

    public int getYear() {
        return year;
    }

    public void setCalMonths(List<CalMonth> calMonths) {
        this.calMonths = calMonths;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public CalYear(int year, List<CalMonth> calMonths) {
        this.year = year;
        this.calMonths = calMonths;
    }
}
