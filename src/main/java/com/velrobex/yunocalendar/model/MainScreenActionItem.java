/*
 * Main-screen entries identified by a type code. Calendar entries carry a month and a year, plus a
 * short uppercase month label built in the preferred locale from LanguagePrefs. Lists of items are
 * converted to JSON and back with Gson.
 */
package com.velrobex.yunocalendar.model;

import android.content.Context;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;

import app.date.DateUtils;
import app.settings2.LanguagePrefs;

public class MainScreenActionItem {

    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_CALENDAR = 1;
    public static final int TYPE_LONG_WEEKEND = 2;
    public static final int TYPE_SPECIAL_LONG_WEEKEND = 3;
    public static final int TYPE_SCHOOL_TERMS = 4;
    public static final int TYPE_INTENT = 5;

    private int type;
    private String displayText;
    private int month;
    private int year;

    /**
     * General constructor for any type. displayText is taken as given, and month is left at 0.
     */
    public MainScreenActionItem(int type, String displayText, int year) {
        this.type = type;
        this.displayText = displayText;
        this.year = year;
    }

    public MainScreenActionItem(Context context, int month, int year) {
        this.type = TYPE_CALENDAR;
        Calendar calendar = Calendar.getInstance();
        // Month is zero-based, as in java.util.Calendar. Fixing the day to 1 keeps the date valid
        // for every month, so the label shows the requested month even when today's day number
        // does not exist in it. With an English locale, month 2 gives the label MAR.
        calendar.set(year, month, 1);
        this.displayText = DateUtils.formatWithLocale(calendar.getTime(), "MMM", LanguagePrefs.getPreferredLocale(context)).toUpperCase();
        this.month = month;
        this.year = year;
    }

    public MainScreenActionItem(Context context, int month, int year, String customCalendarSuffix) {
        this.type = TYPE_CALENDAR;
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, 1);
        // The suffix is added after uppercasing, so it keeps its own case. With month 0, an
        // English locale and the suffix "*", the label is JAN*.
        this.displayText = DateUtils.formatWithLocale(calendar.getTime(), "MMM", LanguagePrefs.getPreferredLocale(context)).toUpperCase() + customCalendarSuffix;
        this.month = month;
        this.year = year;
    }

    public static ArrayList<MainScreenActionItem> deserialiseList(String articleArrayListString) {
        Gson gson = new Gson();
        // TypeToken keeps the element type for Gson. Deserialised items get their fields from the
        // JSON, not from these constructors.
        ArrayList<MainScreenActionItem> arrayList = gson.fromJson(articleArrayListString, new TypeToken<ArrayList<MainScreenActionItem>>() {
        }.getType());
        return arrayList;
    }

    public static String serialiseList(ArrayList<MainScreenActionItem> articleArrayList) {
        Gson gson = new Gson();
        String string = gson.toJson(articleArrayList, new TypeToken<ArrayList<MainScreenActionItem>>() {
        }.getType());
        return string;
    }

    public String getDisplayText() {
        return displayText;
    }

    public int getMonth() {
        return month;
    }

    public int getType() {
        return type;
    }

    public int getYear() {
        return year;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
