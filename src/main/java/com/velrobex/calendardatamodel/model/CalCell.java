/*
 * Models one cell of a month grid: a day's date parts, a school-holiday flag, a festival list and
 * dates in five other calendar systems, plus a type code that chooses the cell's layout. The
 * constructors make weekday-label and empty cells. updateViewType recomputes the type for a day
 * from its visible festivals and its weekday, and fromJson and toJson read and write the cell as
 * JSON.
 */
package com.velrobex.calendardatamodel.model;

import com.google.gson.Gson;

import annotation.JsonField;

import json.JsonUtils;

import java.util.List;

public class CalCell {
    @JsonField
    private int day;

    // Calendar convention: Sunday = 1, Saturday = 7
    @JsonField
    private int dayOfWeek;

    @JsonField
    private int month;

    @JsonField
    private int year;

    /**
     * Holds one of the VIEW_TYPE_ codes 0 to 6 declared below.
     */
    @JsonField
    private int type;

    @JsonField
    private boolean isSchoolHoliday;

    @JsonField
    private List<CalvoRio> festDays;


    @JsonField
    private CLunarDate chineseLunarDate;

    @JsonField
    private KLunarDate koreanLunarDate;

    @JsonField
    private HijriDate hijriDate;

    @JsonField
    private HindiDate hindiDate;

    @JsonField
    private JawaDate jawaDate;

    /**
     * Type codes: 0 labels a weekday, 1 to 5 are the day kinds chosen by updateViewType, and 6
     * marks an empty slot.
     */
    public static int VIEW_TYPE_WEEKDAY_LABEL = 0;
    public static int VIEW_TYPE_NORMAL_DAY = 1;
    public static int VIEW_TYPE_SATURDAY = 2;
    public static int VIEW_TYPE_SUNDAY = 3;
    public static int VIEW_TYPE_SINGLE_FESTIVE_DAY = 4;
    public static int VIEW_TYPE_DOUBLE_FESTIVE_DAY = 5;
    public static int VIEW_TYPE_EMPTY = 6;

    public CalCell() {
    }

    /**
     * Parses through JsonUtils and casts the result to CalCell.
     */
    public static CalCell fromJson(String jsonStr) {
        CalCell calCell = (CalCell) JsonUtils.fromJson(jsonStr, CalCell.class);
        return calCell;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    /**
     * A label cell carries only its weekday and type; the date fields stay 0 and every reference
     * field stays null.
     */
    public CalCell(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
        this.type = VIEW_TYPE_WEEKDAY_LABEL;
    }

    /**
     * With false, no field is touched, so type stays 0, the same value as VIEW_TYPE_WEEKDAY_LABEL.
     */
    public CalCell(boolean isEmpty) {
        if (isEmpty) {
            this.type = VIEW_TYPE_EMPTY;
        }
    }

    public List<CalvoRio> getFestDays() {
        return festDays;
    }

    public int getDay() {
        return day;
    }

    public CLunarDate getChineseLunarDate() {
        return chineseLunarDate;
    }

    public KLunarDate getKoreanLunarDate() {
        return koreanLunarDate;
    }

    public HijriDate getHijriDate() {
        return hijriDate;
    }

    public boolean isSchoolHoliday() {
        return isSchoolHoliday;
    }

    public HindiDate getHindiDate() {
        return hindiDate;
    }

    public JawaDate getJawaDate() {
        return jawaDate;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public void setChineseLunarDate(CLunarDate chineseLunarDate) {
        this.chineseLunarDate = chineseLunarDate;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setFestDays(List<CalvoRio> festDays) {
        this.festDays = festDays;
    }

    public void setHijriDate(HijriDate hijriDate) {
        this.hijriDate = hijriDate;
    }

    public void setHindiDate(HindiDate hindiDate) {
        this.hindiDate = hindiDate;
    }

    public void setJawaDate(JawaDate jawaDate) {
        this.jawaDate = jawaDate;
    }

    public void setKoreanLunarDate(KLunarDate koreanLunarDate) {
        this.koreanLunarDate = koreanLunarDate;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setSchoolHoliday(boolean schoolHoliday) {
        isSchoolHoliday = schoolHoliday;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * A new Gson serializes the instance fields; Gson skips static fields by default, so the
     * VIEW_TYPE_ codes are not written.
     */
    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public void updateViewType() {
        // Only visible festivals count, and a null list counts as none.
        int festCount = 0;
        if (festDays != null) {
            for (int i = 0; i < festDays.size(); i++) {
                if (festDays.get(i).isVisible()) {
                    festCount++;
                }
            }
        }
        // Festivals outrank the weekday: a Saturday (dayOfWeek 7) with one visible festival
        // becomes VIEW_TYPE_SINGLE_FESTIVE_DAY, and three visible festivals still give the double
        // type. type is overwritten whatever it held, including the label or empty code.
        if (festCount >= 2) {
            type = CalCell.VIEW_TYPE_DOUBLE_FESTIVE_DAY;
        } else if (festCount == 1) {
            type = CalCell.VIEW_TYPE_SINGLE_FESTIVE_DAY;
        } else {
            if (dayOfWeek == 7) {
                type = CalCell.VIEW_TYPE_SATURDAY;
            } else if (dayOfWeek == 1) {
                type = CalCell.VIEW_TYPE_SUNDAY;
            } else {
                type = CalCell.VIEW_TYPE_NORMAL_DAY;
            }
        }
    }
}
