/*
 * Carries one lunar date, the kind CalCell holds as its Chinese lunar date, in several ready-made
 * text forms plus a numeric day and month, as a bean whose fields are marked @JsonField. Only
 * getVerticalDisplayText computes anything: it spreads displayText over lines, one character each.
 * Every other method stores or returns a field as given.
 */
package com.velrobex.calendardatamodel.model;

import annotation.JsonField;

public class CLunarDate {
    /**
     * Only these two fields are numeric, and no field is derived from another inside this class,
     * so keeping them consistent is up to whoever fills the object.
     */
    @JsonField
    private int intLunarDayOfMonth;
    @JsonField
    private int intLunarMonth;
    @JsonField
    private String day;
    @JsonField
    private String month;
    @JsonField
    private String monthWithSize;
    @JsonField
    private String year;
    @JsonField
    private String displayText;
    @JsonField
    private String complexDay;
    @JsonField
    private String complexMonth;
    @JsonField
    private String complexYear;
    @JsonField
    private String complexYearWithAnimal;
    @JsonField
    private String complexDisplayText;
    @JsonField
    private String thailandStyleDisplayText;
    @JsonField
    private String complexDisplayTextWithAnimal;

    public String getComplexDay() {
        return complexDay;
    }

    public String getComplexDisplayText() {
        return complexDisplayText;
    }

    public String getComplexDisplayTextWithAnimal() {
        return complexDisplayTextWithAnimal;
    }

    public String getComplexMonth() {
        return complexMonth;
    }

    public String getComplexYear() {
        return complexYear;
    }

    public String getComplexYearWithAnimal() {
        return complexYearWithAnimal;
    }

    public String getDay() {
        return day;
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

    public String getMonth() {
        return month;
    }

    public String getMonthWithSize() {
        return monthWithSize;
    }

    public String getThailandStyleDisplayText() {
        return thailandStyleDisplayText;
    }

    public String getVerticalDisplayText() {
        // displayText is read with no null check, so null throws NullPointerException; an empty
        // string skips the loop and returns an empty string.
        String text = displayText;
        String newLine = "";
        for (int i = 0; i < text.length(); i++) {
            // Trimming before each append drops the leading newline of the first step and any
            // whitespace left at the end: "AB" becomes "\nA", then "A\nB". In "A B", the space
            // adds "\n ", which the next trim removes, so a space gets no line of its own.
            newLine = newLine.trim() + "\n" + text.charAt(i);
        }
        // The last trim removes the leading newline when the text has a single character, and
        // removes a trailing whitespace character.
        return newLine.trim();
    }

    public String getYear() {
        return year;
    }

    public void setComplexDay(String complexDay) {
        this.complexDay = complexDay;
    }

    public void setComplexDisplayText(String complexDisplayText) {
        this.complexDisplayText = complexDisplayText;
    }

    public void setComplexDisplayTextWithAnimal(String complexDisplayTextWithAnimal) {
        this.complexDisplayTextWithAnimal = complexDisplayTextWithAnimal;
    }

    public void setComplexMonth(String complexMonth) {
        this.complexMonth = complexMonth;
    }

    public void setComplexYear(String complexYear) {
        this.complexYear = complexYear;
    }

    public void setComplexYearWithAnimal(String complexYearWithAnimal) {
        this.complexYearWithAnimal = complexYearWithAnimal;
    }

    public void setDay(String day) {
        this.day = day;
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

    public void setMonth(String month) {
        this.month = month;
    }

    public void setMonthWithSize(String monthWithSize) {
        this.monthWithSize = monthWithSize;
    }

    public void setThailandStyleDisplayText(String thailandStyleDisplayText) {
        this.thailandStyleDisplayText = thailandStyleDisplayText;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
