/*
 * Groups the LongWeekend entries that fall under one month title; LongWeekendYear holds a list of
 * these.
 */
package com.velrobex.calendardatamodel.model.longweekend;

import com.google.gson.annotations.Expose;

import java.util.List;

public class LongWeekendMonth {

    @Expose
    private String monthTitle;
    @Expose
    private List<LongWeekend> longWeekends;

    public LongWeekendMonth(String monthTitle, List<LongWeekend> longWeekends) {
        this.monthTitle = monthTitle;
        this.longWeekends = longWeekends;
    }

    /**
     * Returns the live list passed to the constructor or setter, so edits made through it show up
     * in every holder of that list.
     */
    public List<LongWeekend> getLongWeekends() {
        return longWeekends;
    }

    public String getMonthTitle() {
        return monthTitle;
    }

    public void setLongWeekends(List<LongWeekend> longWeekends) {
        this.longWeekends = longWeekends;
    }

    public void setMonthTitle(String monthTitle) {
        this.monthTitle = monthTitle;
    }
}
