/*
 * Holds one month of the grid: year and month numbers, title labels, caption strings for the
 * Hindi, Hijri, Chinese lunar and Jawa calendars, and the list of CalCell objects. Every method
 * only gets or sets one field.
 */
package com.velrobex.calendardatamodel.model;

import annotation.JsonField;

import java.util.List;

public class CalMonth {
    @JsonField
    private int year;

    @JsonField
    private int month;

    @JsonField
    private List<Label> monthTitles;

    @JsonField
    private String hindiLabelTitle;

    @JsonField
    private String hindiLabelDescription;

    @JsonField
    private String hijriLabelTitle;

    @JsonField
    private String hijriLabelDescription;

    /**
     * Each caption is a single string for the whole month, separate from the per-cell dates held
     * in CalCell.
     */
    @JsonField
    private String chineseLunarLabel;

    @JsonField
    private String jawaLabel;

    /**
     * The cells are kept in whatever order they were supplied; nothing here sorts, counts or
     * validates them.
     */
    @JsonField
    private List<CalCell> calCells;

    /**
     * Returns the stored list itself, so edits made through it change this month.
     */
    public List<CalCell> getCalCells() {
        return calCells;
    }

    public String getChineseLunarLabel() {
        return chineseLunarLabel;
    }

    public String getHijriLabelDescription() {
        return hijriLabelDescription;
    }

    public String getHijriLabelTitle() {
        return hijriLabelTitle;
    }

    public String getHindiLabelDescription() {
        return hindiLabelDescription;
    }

    public String getHindiLabelTitle() {
        return hindiLabelTitle;
    }

    public String getJawaLabel() {
        return jawaLabel;
    }

    public int getMonth() {
        return month;
    }

    public List<Label> getMonthTitles() {
        return monthTitles;
    }

    public int getYear() {
        return year;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * here.
     */
    public void setCalCells(List<CalCell> calCells) {
        this.calCells = calCells;
    }

    public void setChineseLunarLabel(String chineseLunarLabel) {
        this.chineseLunarLabel = chineseLunarLabel;
    }

    public void setHijriLabelDescription(String hijriLabelDescription) {
        this.hijriLabelDescription = hijriLabelDescription;
    }

    public void setHijriLabelTitle(String hijriLabelTitle) {
        this.hijriLabelTitle = hijriLabelTitle;
    }

    public void setHindiLabelDescription(String hindiLabelDescription) {
        this.hindiLabelDescription = hindiLabelDescription;
    }

    public void setHindiLabelTitle(String hindiLabelTitle) {
        this.hindiLabelTitle = hindiLabelTitle;
    }

    public void setJawaLabel(String jawaLabel) {
        this.jawaLabel = jawaLabel;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    /**
     * Like setCalCells, stores the given list reference as is, null included.
     */
    public void setMonthTitles(List<Label> monthTitles) {
        this.monthTitles = monthTitles;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
