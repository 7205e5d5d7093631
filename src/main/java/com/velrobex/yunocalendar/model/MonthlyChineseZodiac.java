/*
 * Builds one display record for a Chinese zodiac sign: its English and Chinese names, an image
 * resource, the six most recent Gregorian years of that sign spaced 12 apart with matching ages,
 * and a flag for whether the sign rules the lunar year on a given day. The calendar constructor
 * first calls init to fill the names and image from the index. It then asks LunarCalendar and
 * ZodiacConverter for the sign of the reference date, and derives the years and ages from it.
 * toJson writes the record with Gson, and fromJson hands a JSON string to JsonUtils. The long
 * constructor and the setters set fields directly.
 */
package com.velrobex.yunocalendar.model;

import com.google.gson.Gson;
import com.velrobex.colombiacalendar.R;

import json.JsonUtils;

import lunar.AlmanacNames;
import lunar.LunarCalendar;

import zodiac.ZodiacConverter;

import java.util.Calendar;

public class MonthlyChineseZodiac {
    /**
     * Drawable resource id chosen by init; it stays 0 when the index matches no case.
     */
    private int zodiacImageResource;
    private String zodiacName;
    private String zodiacChineseName;
    /**
     * Years and ages are kept as decimal strings. year1 and age1 are the most recent occurrence,
     * and each later pair steps back 12 years, so when the calendar constructor fills them, yearN
     * plus ageN equals the reference year.
     */
    private String year1;
    private String year2;
    private String year3;
    private String year4;
    private String year5;
    private String year6;
    private String age1;
    private String age2;
    private String age3;
    private String age4;
    private String age5;
    private String age6;
    /**
     * True when the lunar date of the reference day falls in this sign's year.
     */
    private boolean isThisYearZodiac;

    /**
     * Casts whatever JsonUtils.fromJson returns for this class; the JSON keys must match the field
     * names that toJson writes.
     */
    public static MonthlyChineseZodiac fromJson(String data) {
        return (MonthlyChineseZodiac) JsonUtils.fromJson(data, MonthlyChineseZodiac.class);
    }

    /**
     * Sets every field as given with no checks, so years, ages and the flag need not agree with
     * each other.
     */
    public MonthlyChineseZodiac(int zodiacImageResource, String zodiacName, String zodiacChineseName, String year1, String year2, String year3, String year4, String year5, String year6, String age1, String age2, String age3, String age4, String age5, String age6, boolean isThisYearZodiac) {
        this.zodiacImageResource = zodiacImageResource;
        this.zodiacName = zodiacName;
        this.zodiacChineseName = zodiacChineseName;
        this.year1 = year1;
        this.year2 = year2;
        this.year3 = year3;
        this.year4 = year4;
        this.year5 = year5;
        this.year6 = year6;
        this.age1 = age1;
        this.age2 = age2;
        this.age3 = age3;
        this.age4 = age4;
        this.age5 = age5;
        this.age6 = age6;
        this.isThisYearZodiac = isThisYearZodiac;
    }

    /**
     * zodiacIndex is expected in 0..11 in the order listed on init, and must use the same
     * numbering as ZodiacConverter.fromLunarDate because the two are compared directly; the
     * calendar is only read.
     */
    public MonthlyChineseZodiac(int zodiacIndex, Calendar lastDayOfCurrentMonth) {
        init(zodiacIndex);
        LunarCalendar lunarCalendarDate = new LunarCalendar();
        // The Calendar month field is passed as read, so setSolarDate receives Calendar's own
        // month numbering, where January is 0.
        lunarCalendarDate.setSolarDate(lastDayOfCurrentMonth.get(Calendar.YEAR),lastDayOfCurrentMonth.get(Calendar.MONTH),lastDayOfCurrentMonth.get(Calendar.DATE));
        // Compares against the sign of the lunar date for the actual reference day, so the flag
        // follows the lunar year that day belongs to.
        isThisYearZodiac = zodiacIndex == ZodiacConverter.fromLunarDate(lunarCalendarDate.lunarDate);

        // Zodiac of the year as of December, used to count back to this zodiac's most recent year
        lunarCalendarDate.setSolarDate(lastDayOfCurrentMonth.get(Calendar.YEAR),11,lastDayOfCurrentMonth.get(Calendar.DATE));
        // Using a late month ties the year's sign to the Gregorian year itself rather than to the
        // lunar year of the reference day, which can differ in the weeks before lunar new year.
        int currentdogIndex = ZodiacConverter.fromLunarDate(lunarCalendarDate.lunarDate);
        // Counts back from the year's sign to this sign, wrapping into 0..11 when both indices are
        // in 0..11. For example, year sign 10 with zodiacIndex 4 gives 6, and year sign 2 with
        // zodiacIndex 9 gives -7 + 12 = 5.
        int index = currentdogIndex - zodiacIndex;
        if (index < 0)
            index += 12;

        // Most recent year of this sign at or before the reference year: with reference year Y and
        // index 6 it is Y-6, and index 0 means the reference year itself.
        int immediateYear = lastDayOfCurrentMonth.get(Calendar.YEAR) - index;
        // Six occurrences, with year6 lying 60 years before year1.
        year1 = String.valueOf(immediateYear);
        year2 = String.valueOf(immediateYear - 12);
        year3 = String.valueOf(immediateYear - 24);
        year4 = String.valueOf(immediateYear - 36);
        year5 = String.valueOf(immediateYear - 48);
        year6 = String.valueOf(immediateYear - 60);

        // Ages are plain year differences from the reference year, not exact ages from a birthday;
        // with index 6 they run 6, 18, 30, 42, 54, 66.
        age1 = String.valueOf(index);
        age2 = String.valueOf(index + 12);
        age3 = String.valueOf(index + 24);
        age4 = String.valueOf(index + 36);
        age5 = String.valueOf(index + 48);
        age6 = String.valueOf(index + 60);
    }

    /**
     * Maps 0..11 to rat, ox, tiger, rabbit, dragon, snake, horse, goat, monkey, rooster, dog, pig
     * in that order, the names from AlmanacNames.
     */
    private void init(int zodiacIndex) {
        // Indices outside 0..11 match no case, leaving both names null and the image resource 0.
        // Each case relies on ZODIAC_ENGLISH and ZODIAC sharing one order.
        switch (zodiacIndex) {
            case 0:
                this.zodiacName = AlmanacNames.ZODIAC_ENGLISH[0];
                this.zodiacChineseName = AlmanacNames.ZODIAC[0];
                this.zodiacImageResource = R.drawable.zodiac_rat;
                break;
            case 1:
                this.zodiacName = AlmanacNames.ZODIAC_ENGLISH[1];
                this.zodiacChineseName = AlmanacNames.ZODIAC[1];
                this.zodiacImageResource = R.drawable.zodiac_ox;
                break;
            case 2:
                this.zodiacName = AlmanacNames.ZODIAC_ENGLISH[2];
                this.zodiacChineseName = AlmanacNames.ZODIAC[2];
                this.zodiacImageResource = R.drawable.zodiac_tiger;
                break;
            case 3:
                this.zodiacName = AlmanacNames.ZODIAC_ENGLISH[3];
                this.zodiacChineseName = AlmanacNames.ZODIAC[3];
                this.zodiacImageResource = R.drawable.zodiac_rabbit;
                break;
            case 4:
                this.zodiacName = AlmanacNames.ZODIAC_ENGLISH[4];
                this.zodiacChineseName = AlmanacNames.ZODIAC[4];
                this.zodiacImageResource = R.drawable.zodiac_dragon;
                break;
            case 5:
                this.zodiacName = AlmanacNames.ZODIAC_ENGLISH[5];
                this.zodiacChineseName = AlmanacNames.ZODIAC[5];
                this.zodiacImageResource = R.drawable.zodiac_snake;
                break;
            case 6:
                this.zodiacName = AlmanacNames.ZODIAC_ENGLISH[6];
                this.zodiacChineseName = AlmanacNames.ZODIAC[6];
                this.zodiacImageResource = R.drawable.zodiac_horse;
                break;
            case 7:
                this.zodiacName = AlmanacNames.ZODIAC_ENGLISH[7];
                this.zodiacChineseName = AlmanacNames.ZODIAC[7];
                this.zodiacImageResource = R.drawable.zodiac_goat;
                break;
            case 8:
                this.zodiacName = AlmanacNames.ZODIAC_ENGLISH[8];
                this.zodiacChineseName = AlmanacNames.ZODIAC[8];
                this.zodiacImageResource = R.drawable.zodiac_monkey;
                break;
            case 9:
                this.zodiacName = AlmanacNames.ZODIAC_ENGLISH[9];
                this.zodiacChineseName = AlmanacNames.ZODIAC[9];
                this.zodiacImageResource = R.drawable.zodiac_rooster;
                break;
            case 10:
                this.zodiacName = AlmanacNames.ZODIAC_ENGLISH[10];
                this.zodiacChineseName = AlmanacNames.ZODIAC[10];
                this.zodiacImageResource = R.drawable.zodiac_dog;
                break;
            case 11:
                this.zodiacName = AlmanacNames.ZODIAC_ENGLISH[11];
                this.zodiacChineseName = AlmanacNames.ZODIAC[11];
                this.zodiacImageResource = R.drawable.zodiac_pig;
                break;
        }
    }

    public String getAge1() {
        return age1;
    }

    public String getAge2() {
        return age2;
    }

    public String getAge3() {
        return age3;
    }

    public String getAge4() {
        return age4;
    }

    public String getAge5() {
        return age5;
    }

    public String getAge6() {
        return age6;
    }

    public String getYear1() {
        return year1;
    }

    public String getYear2() {
        return year2;
    }

    public String getYear3() {
        return year3;
    }

    public String getYear4() {
        return year4;
    }

    public String getYear5() {
        return year5;
    }

    public String getYear6() {
        return year6;
    }

    public String getZodiacChineseName() {
        return zodiacChineseName;
    }

    public int getZodiacImageResource() {
        return zodiacImageResource;
    }

    public String getZodiacName() {
        return zodiacName;
    }

    public boolean isThisYearZodiac() {
        return isThisYearZodiac;
    }

    public void setAge1(String age1) {
        this.age1 = age1;
    }

    public void setAge2(String age2) {
        this.age2 = age2;
    }

    public void setAge3(String age3) {
        this.age3 = age3;
    }

    public void setAge4(String age4) {
        this.age4 = age4;
    }

    public void setAge5(String age5) {
        this.age5 = age5;
    }

    public void setAge6(String age6) {
        this.age6 = age6;
    }

    public void setThisYearZodiac(boolean thisYearZodiac) {
        isThisYearZodiac = thisYearZodiac;
    }

    public void setYear1(String year1) {
        this.year1 = year1;
    }

    public void setYear2(String year2) {
        this.year2 = year2;
    }

    public void setYear3(String year3) {
        this.year3 = year3;
    }

    public void setYear4(String year4) {
        this.year4 = year4;
    }

    public void setYear5(String year5) {
        this.year5 = year5;
    }

    public void setYear6(String year6) {
        this.year6 = year6;
    }

    public void setZodiacChineseName(String zodiacChineseName) {
        this.zodiacChineseName = zodiacChineseName;
    }

    public void setZodiacImageResource(int zodiacImageResource) {
        this.zodiacImageResource = zodiacImageResource;
    }

    public void setZodiacName(String zodiacName) {
        this.zodiacName = zodiacName;
    }

    /**
     * Gson serialises fields under their Java names, so renaming a field changes the JSON keys
     * that fromJson's input must carry.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }
}
