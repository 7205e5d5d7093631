/*
 * Describes one year of long weekends for a region: the year, a region id, a title and the months,
 * each a LongWeekendMonth holding its LongWeekend entries. It is the data that
 * LongWeekendLocalisedYear wraps.
 */
package com.velrobex.calendardatamodel.model.longweekend;

import com.google.gson.annotations.Expose;

import java.util.List;

public class LongWeekendYear {

    @Expose
    private int year;
    @Expose
    private String regionId;
    @Expose
    private String title;
    @Expose
    private List<LongWeekendMonth> longWeekendMonths;

    /**
     * Takes values as given: there is no range check on year and no null check, and the month list
     * is kept by reference, not copied.
     */
    public LongWeekendYear(int year, String regionId, String title, List<LongWeekendMonth> longWeekendMonths) {
        this.year = year;
        this.regionId = regionId;
        this.title = title;
        this.longWeekendMonths = longWeekendMonths;
    }

    public List<LongWeekendMonth> getLongWeekendMonths() {
        return longWeekendMonths;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getTitle() {
        return title;
    }

    public int getYear() {
        return year;
    }

    public void setLongWeekendMonths(List<LongWeekendMonth> longWeekendMonths) {
        this.longWeekendMonths = longWeekendMonths;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
