/*
 * Holds one Hijri calendar date as a Gson-mapped value object, keeping year, lunar month, lunar
 * day of month and day of week both as ints and as Strings, plus a displayText. Callers either
 * fill every field through the nine-argument constructor, or start from the empty constructor and
 * set fields one by one. No method derives one field from another, so the int and String forms of
 * a part agree only if callers keep them so.
 */
package com.velrobex.calendardatamodel.model;

import com.google.gson.annotations.Expose;

public class HijriDate {

    @Expose
    private int intYear;

    @Expose
    private int intLunarMonth;

    @Expose
    private int intLunarDayOfMonth;

    @Expose
    private int intDayOfWeek;

    @Expose
    private String year;

    @Expose
    private String month;

    @Expose
    private String day;

    @Expose
    private String dayOfWeek;

    @Expose
    private String displayText;

    /**
     * Ints start at 0 and Strings at null until setters run, and Gson can use this constructor to
     * build an instance before filling it.
     */
    public HijriDate(){

    }

    public String getDay() {
        return day;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public String getDisplayText() {
        return displayText;
    }

    public int getIntDayOfWeek() {
        return intDayOfWeek;
    }

    public int getIntLunarDayOfMonth() {
        return intLunarDayOfMonth;
    }

    public int getIntLunarMonth() {
        return intLunarMonth;
    }

    public int getIntYear() {
        return intYear;
    }

    public String getMonth() {
        return month;
    }

    public String getYear() {
        return year;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public void setIntDayOfWeek(int intDayOfWeek) {
        this.intDayOfWeek = intDayOfWeek;
    }

    public void setIntLunarDayOfMonth(int intLunarDayOfMonth) {
        this.intLunarDayOfMonth = intLunarDayOfMonth;
    }

    public void setIntLunarMonth(int intLunarMonth) {
        this.intLunarMonth = intLunarMonth;
    }

    public void setIntYear(int intYear) {
        this.intYear = intYear;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * The five String parameters share one type, so passing them out of order still compiles; each
     * is assigned to the field of the same name.
     */
    public HijriDate(int intYear, int intLunarMonth, int intLunarDayOfMonth, int intDayOfWeek, String year, String month, String day, String dayOfWeek, String displayText) {
        this.intYear = intYear;
        this.intLunarMonth = intLunarMonth;
        this.intLunarDayOfMonth = intLunarDayOfMonth;
        this.intDayOfWeek = intDayOfWeek;
        this.year = year;
        this.month = month;
        this.day = day;
        this.dayOfWeek = dayOfWeek;
        this.displayText = displayText;
    }
}
