/*
 * Holds one long-weekend entry: a holiday name, its list of LongWeekendDay items and free-text
 * remarks. LongWeekendMonth nests a list of these. Every field carries Gson's @Expose, which
 * affects only a Gson instance built to honour that annotation.
 */
package com.velrobex.calendardatamodel.model.longweekend;

import com.google.gson.annotations.Expose;

import java.util.List;

public class LongWeekend {

    @Expose
    private String holidayName;
    @Expose
    private List<LongWeekendDay> longWeekendDayArrayList;
    @Expose
    private String remarks;

    public LongWeekend(String holidayName, List<LongWeekendDay> longWeekendDayArrayList, String remarks) {
        this.holidayName = holidayName;
        this.longWeekendDayArrayList = longWeekendDayArrayList;
        this.remarks = remarks;
    }

    public String getHolidayName() {
        return holidayName;
    }

    /**
     * Returns the stored list itself, not a copy, so changes to it alter this object; it is null
     * if the object was built or set with null.
     */
    public List<LongWeekendDay> getLongWeekendDayArrayList() {
        return longWeekendDayArrayList;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setHolidayName(String holidayName) {
        this.holidayName = holidayName;
    }

    public void setLongWeekendDayArrayList(List<LongWeekendDay> longWeekendDayArrayList) {
        this.longWeekendDayArrayList = longWeekendDayArrayList;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
