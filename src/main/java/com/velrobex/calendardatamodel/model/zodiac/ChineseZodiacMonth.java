/*
 * Groups the ChineseZodiac entries for one year and month; the list keeps whatever order the
 * caller or the JSON supplies.
 */
package com.velrobex.calendardatamodel.model.zodiac;

import com.google.gson.annotations.Expose;

import java.util.List;

public class ChineseZodiacMonth {

    @Expose
    private int year;
    /**
     * Stored as given with no range check, so nothing here fixes whether months count from zero or
     * from one.
     */
    @Expose
    private int month;

    @Expose
    private List<ChineseZodiac> chineseZodiacs;

    public ChineseZodiacMonth(int year, int month, List<ChineseZodiac> chineseZodiacs) {
        this.year = year;
        this.month = month;
        this.chineseZodiacs = chineseZodiacs;
    }

    public List<ChineseZodiac> getChineseZodiacs() {
        return chineseZodiacs;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public void setChineseZodiacs(List<ChineseZodiac> chineseZodiacs) {
        this.chineseZodiacs = chineseZodiacs;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
