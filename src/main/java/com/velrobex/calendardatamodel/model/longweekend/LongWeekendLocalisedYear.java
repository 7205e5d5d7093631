/*
 * Ties a year and a locale name to one LongWeekendYear, forming one entry of
 * LongWeekendLocalisedData's list.
 */
package com.velrobex.calendardatamodel.model.longweekend;

import com.google.gson.annotations.Expose;

public class LongWeekendLocalisedYear {

    @Expose
    private int year;
    @Expose
    private String localeName;
    /**
     * Unlike the other fields, data is public, so callers can read or replace it directly as well
     * as through getData and setData; both reach the same field.
     */
    @Expose
    public LongWeekendYear data;

    public LongWeekendLocalisedYear(int year, String localeName, LongWeekendYear data) {
        this.year = year;
        this.localeName = localeName;
        this.data = data;
    }

    public LongWeekendYear getData() {
        return data;
    }

    public String getLocaleName() {
        return localeName;
    }

    public int getYear() {
        return year;
    }

    public void setData(LongWeekendYear data) {
        this.data = data;
    }

    public void setLocaleName(String localeName) {
        this.localeName = localeName;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
