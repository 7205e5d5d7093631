/*
 * Holds one lunar calendar date as a Gson-mapped value object in three forms: plain ints for lunar
 * year, month and day; cyclic ints for the same three parts; and complex Strings with two display
 * texts. A boolean marks whether the month is a leap month. Fields are filled either all at once
 * through the twelve-argument constructor or one by one through setters after the empty
 * constructor. No method keeps the ints, cyclic values and Strings in agreement.
 */
package com.velrobex.calendardatamodel.model;

import com.google.gson.annotations.Expose;

public class KLunarDate {

    @Expose
    private int intLunarYear;

    @Expose
    private int intLunarMonth;

    @Expose
    private int intLunarDayOfMonth;

    @Expose
    private int cyclicYear;

    @Expose
    private int cyclicMonth;

    @Expose
    private int cyclicDay;

    /**
     * Gson uses the field name, so the JSON key is isLeapLunarMonth, while the accessors are
     * isLeapLunarMonth() and setLeapLunarMonth(). The value defaults to false.
     */
    @Expose
    private boolean isLeapLunarMonth;

    @Expose
    private String complexYear;

    @Expose
    private String complexMonth;

    @Expose
    private String complexDay;

    @Expose
    private String displayText;

    @Expose
    private String complexDisplayText;

    public KLunarDate(){

    }

    public String getComplexDay() {
        return complexDay;
    }

    public String getComplexDisplayText() {
        return complexDisplayText;
    }

    public String getComplexMonth() {
        return complexMonth;
    }

    public String getComplexYear() {
        return complexYear;
    }

    public int getCyclicDay() {
        return cyclicDay;
    }

    public int getCyclicMonth() {
        return cyclicMonth;
    }

    public int getCyclicYear() {
        return cyclicYear;
    }

    public String getDisplayText() {
        return displayText;
    }

    public int getIntLunarDayOfMonth() {
        return intLunarDayOfMonth;
    }

    public int getIntLunarMonth() {
        return intLunarMonth;
    }

    public int getIntLunarYear() {
        return intLunarYear;
    }

    public boolean isLeapLunarMonth() {
        return isLeapLunarMonth;
    }

    public void setComplexDay(String complexDay) {
        this.complexDay = complexDay;
    }

    public void setComplexDisplayText(String complexDisplayText) {
        this.complexDisplayText = complexDisplayText;
    }

    public void setComplexMonth(String complexMonth) {
        this.complexMonth = complexMonth;
    }

    public void setComplexYear(String complexYear) {
        this.complexYear = complexYear;
    }

    public void setCyclicDay(int cyclicDay) {
        this.cyclicDay = cyclicDay;
    }

    public void setCyclicMonth(int cyclicMonth) {
        this.cyclicMonth = cyclicMonth;
    }

    public void setCyclicYear(int cyclicYear) {
        this.cyclicYear = cyclicYear;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public void setIntLunarDayOfMonth(int intLunarDayOfMonth) {
        this.intLunarDayOfMonth = intLunarDayOfMonth;
    }

    public void setIntLunarMonth(int intLunarMonth) {
        this.intLunarMonth = intLunarMonth;
    }

    public void setIntLunarYear(int intLunarYear) {
        this.intLunarYear = intLunarYear;
    }

    public void setLeapLunarMonth(boolean leapLunarMonth) {
        isLeapLunarMonth = leapLunarMonth;
    }

    /**
     * Six int parameters come first, then a boolean and four Strings. Ints can swap places with
     * ints, and Strings with Strings, without a compile error, so argument order must match the
     * parameter list.
     */
    public KLunarDate(int intLunarYear, int intLunarMonth, int intLunarDayOfMonth, int cyclicYear, int cyclicMonth, int cyclicDay, boolean isLeapLunarMonth, String complexYear, String complexMonth, String complexDay, String displayText, String complexDisplayText) {
        this.intLunarYear = intLunarYear;
        this.intLunarMonth = intLunarMonth;
        this.intLunarDayOfMonth = intLunarDayOfMonth;
        this.cyclicYear = cyclicYear;
        this.cyclicMonth = cyclicMonth;
        this.cyclicDay = cyclicDay;
        this.isLeapLunarMonth = isLeapLunarMonth;
        this.complexYear = complexYear;
        this.complexMonth = complexMonth;
        this.complexDay = complexDay;
        this.displayText = displayText;
        this.complexDisplayText = complexDisplayText;
    }

    public static final int VERSION_NUMBER=1;

}
