package com.velrobex.yunocalendar.revamp.data.local.db.room.model;

/**
 * A day's Chinese calendar date, row of the chinesedate table (id is the day as yyyyMMdd).
 */
public class ChineseDate {

    public String id;

    public String zodiac_english;

    public String zodiac_chinese;

    public String lunar_year;

    public String lunar_month;

    public String lunar_day;

    public int year;

    public int month;

    public int day;
}
