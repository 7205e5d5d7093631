/*
 * Pairs a year number with a list of CalvoRio entries, stored as given with no sorting or
 * filtering; both can be set through the constructor, the setters or the public fields.
 */
package com.velrobex.calendardatamodel.model;

import annotation.JsonField;

import java.util.List;

public class FestYear {

    @JsonField
    public int year;
    @JsonField
    public List<CalvoRio> festDays;

    public FestYear() {

    }

    public List<CalvoRio> getFestDays() {
        return festDays;
    }

    public int getYear() {
        return year;
    }

    public void setFestDays(List<CalvoRio> festDays) {
        this.festDays = festDays;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public FestYear(int year, List<CalvoRio> festDays) {
        this.year = year;
        this.festDays = festDays;
    }
}
