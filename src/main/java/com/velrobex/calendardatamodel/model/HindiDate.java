/*
 * Holds one Hindi calendar date as a Gson-mapped value object, pairing int fields with String
 * fields for year, month, day of month and day of week, plus a separate hindiMonth text and a
 * displayText. State is set either all at once through the ten-argument constructor or piecemeal
 * through setters after the empty constructor. Nothing recomputes displayText or checks that the
 * Strings match their int counterparts.
 */
package com.velrobex.calendardatamodel.model;

import com.google.gson.annotations.Expose;

public class HindiDate {

    @Expose
    private int intHindiYear;

    @Expose
    private int intHindiMonth;

    @Expose
    private int intHindiDayOfMonth;

    @Expose
    private int intDayOfWeek;

    @Expose
    private String year;

    /**
     * month and hindiMonth are two separate Strings set by separate setters and constructor
     * arguments; the code ties neither to intHindiMonth.
     */
    @Expose
    private String month;

    @Expose
    private String hindiMonth;

    @Expose
    private String day;

    @Expose
    private String dayOfWeek;

    @Expose
    private String displayText;

    /**
     * Ints start at 0 and Strings at null; by default Gson writes the 0 values but leaves out null
     * fields unless serializeNulls is enabled.
     */
    public HindiDate(){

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

    public String getHindiMonth() {
        return hindiMonth;
    }

    public int getIntDayOfWeek() {
        return intDayOfWeek;
    }

    public int getIntHindiDayOfMonth() {
        return intHindiDayOfMonth;
    }

    public int getIntHindiMonth() {
        return intHindiMonth;
    }

    public int getIntHindiYear() {
        return intHindiYear;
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

    public void setHindiMonth(String hindiMonth) {
        this.hindiMonth = hindiMonth;
    }

    public void setIntDayOfWeek(int intDayOfWeek) {
        this.intDayOfWeek = intDayOfWeek;
    }

    public void setIntHindiDayOfMonth(int intHindiDayOfMonth) {
        this.intHindiDayOfMonth = intHindiDayOfMonth;
    }

    public void setIntHindiMonth(int intHindiMonth) {
        this.intHindiMonth = intHindiMonth;
    }

    public void setIntHindiYear(int intHindiYear) {
        this.intHindiYear = intHindiYear;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Six String parameters in a row (year through displayText) accept each other's values without
     * a compile error, so call sites must keep this exact order.
     */
    public HindiDate(int intHindiYear, int intHindiMonth, int intHindiDayOfMonth, int intDayOfWeek, String year, String month, String hindiMonth, String day, String dayOfWeek, String displayText) {
        this.intHindiYear = intHindiYear;
        this.intHindiMonth = intHindiMonth;
        this.intHindiDayOfMonth = intHindiDayOfMonth;
        this.intDayOfWeek = intDayOfWeek;
        this.year = year;
        this.month = month;
        this.hindiMonth = hindiMonth;
        this.day = day;
        this.dayOfWeek = dayOfWeek;
        this.displayText = displayText;
    }
}
