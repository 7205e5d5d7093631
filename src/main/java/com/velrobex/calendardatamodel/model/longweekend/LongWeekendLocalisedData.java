/*
 * Top of the long-weekend tree: a year plus a list of LongWeekendLocalisedYear entries, each
 * naming a locale and wrapping a LongWeekendYear.
 */
package com.velrobex.calendardatamodel.model.longweekend;

import com.google.gson.annotations.Expose;

import java.util.List;

public class LongWeekendLocalisedData {

    @Expose
    private int year;
    @Expose
    private List<LongWeekendLocalisedYear> longWeekendData;

    /**
     * Keeps the given list reference as is; nothing checks that the entries' own years match this
     * year.
     */
    public LongWeekendLocalisedData(int year, List<LongWeekendLocalisedYear> longWeekendData) {
        this.year = year;
        this.longWeekendData = longWeekendData;
    }

    public List<LongWeekendLocalisedYear> getLongWeekendData() {
        return longWeekendData;
    }

    public int getYear() {
        return year;
    }

    public void setLongWeekendData(List<LongWeekendLocalisedYear> longWeekendData) {
        this.longWeekendData = longWeekendData;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
