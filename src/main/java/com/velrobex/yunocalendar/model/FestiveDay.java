/*
 * A holiday or observance record that stores one of several date rules, chosen by an integer type
 * code, along with display resources, a culture code, holiday flags and region keys. The static
 * factories fill in only the fields that one rule needs and leave the rest at zero. Region lists
 * are stored as key strings and rebuilt through Region each time they are read. No occurrence date
 * is computed here: it must be supplied with setCalendar before hasPassed is called, and compareTo
 * uses it to order days by time, with public holidays first when times are equal.
 */
package com.velrobex.yunocalendar.model;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.date.DateUtils;

public class FestiveDay implements Comparable<FestiveDay> {
    /**
     * Date-rule codes stored in type. Each factory below assigns one of them, and the
     * WITH_START_YEAR variants also carry startYear.
     */
    public static final int TYPE_ANNUAL = 0;
    public static final int TYPE_ANNUAL_WITH_START_YEAR = 1;
    public static final int TYPE_CHINESE_LUNAR_ANNUAL = 2;
    public static final int TYPE_CHINESE_LUNAR_ANNUAL_WITH_START_YEAR = 3;
    public static final int TYPE_HIJRI_ANNUAL = 4;
    public static final int TYPE_HIJRI_ANNUAL_WITH_START_YEAR = 5;
    public static final int TYPE_KOREAN_LUNAR_ANNUAL = 6;
    public static final int TYPE_KOREAN_LUNAR_ANNUAL_WITH_START_YEAR = 7;
    public static final int TYPE_ONE_TIME = 8;
    public static final int TYPE_SPECIFIC_WEEK_AND_MONTH = 9;
    public static final int TYPE_SPECIFIC_WEEK_AND_MONTH_WITH_START_YEAR = 10;

    /**
     * Culture codes for the culture field. They are plain ints, and nothing in this class checks
     * that a stored value is one of them.
     */
    public static final int CULTURE_NATIONAL = 0;
    public static final int CULTURE_INTERNATIONAL = 1;
    public static final int CULTURE_CHRISTIAN = 2;
    public static final int CULTURE_BUDDHIST_TAOIST = 3;
    public static final int CULTURE_KOREAN = 4;
    public static final int CULTURE_MUSLIM = 5;
    public static final int CULTURE_HINDU = 6;
    public static final int CULTURE_OTHERS = 7;
    public static final int CULTURE_JEWISH = 8;
    public static final int CULTURE_SIKH = 9;
    public static final int CULTURE_TAMIL = 10;

    private int nameRes;
    private int imageRes;
    private int culture;

    /**
     * Which date fields mean something depends on type. Annual rules use month and dayOfMonth, the
     * one-time rule adds year, Chinese lunar and Hijri rules use their own month and day pair, and
     * week-and-month rules use month, dayOfWeek and specificWeekdayIndexInMonth. Fields the chosen
     * rule does not use stay at their default of zero.
     */
    private int year;
    private int startYear;
    private int month;
    private int dayOfMonth;
    private int chineseLunarMonth;
    private int chineseLunarDayOfMonth;
    private int hijriMonth;
    private int hijriDayOfMonth;
    private int dayOfWeek;
    private int specificWeekdayIndexInMonth;
    private boolean isPublicHoliday;
    private boolean isNationalHoliday;
    private boolean isVisible;
    private int type;

    /**
     * Regions are kept as key strings made by Region.regionArrayListToRegionKeys. Editing a list
     * returned by a getter never changes the stored string; to keep a change, pass the list back
     * through a setter. No factory sets optionalRegionKeys, so it stays null until one of its
     * setters is called.
     */
    private String regionKeys;
    private String optionalRegionKeys;

    /**
     * The concrete occurrence of this day, assigned from outside through setCalendar. It is null
     * until then: hasPassed needs it set, and compareTo falls back to the public-holiday flag when
     * it is missing.
     */
    private Calendar calendar;

    /**
     * Builds a Gregorian rule that recurs every year on month and dayOfMonth. Year and startYear
     * stay zero.
     */
    public static FestiveDay createAnnualFestiveDay(
            int nameRes, int imageRes, int culture, int month, int dayOfMonth,
            boolean isVisible, boolean isPublicHoliday, boolean isNationalHoliday,
            List<Region> regionArrayList) {
        FestiveDay festiveDay = new FestiveDay();
        festiveDay.nameRes = nameRes;
        festiveDay.imageRes = imageRes;
        festiveDay.culture = culture;
        festiveDay.month = month;
        festiveDay.dayOfMonth = dayOfMonth;
        festiveDay.type = TYPE_ANNUAL;
        festiveDay.isVisible = isVisible;
        festiveDay.isPublicHoliday = isPublicHoliday;
        festiveDay.isNationalHoliday = isNationalHoliday;

        festiveDay.regionKeys = Region.regionArrayListToRegionKeys(regionArrayList);

        return festiveDay;
    }

    /**
     * Same as the annual factory but also records startYear. This class stores startYear and
     * returns it from its getter, but does not read it in any calculation.
     */
    public static FestiveDay createAnnualFestiveDayWithBeginYear(
            int nameRes, int imageRes, int culture, int startYear, int month, int dayOfMonth,
            boolean isVisible, boolean isPublicHoliday, boolean isNationalHoliday,
            List<Region> regionArrayList) {
        FestiveDay festiveDay = new FestiveDay();
        festiveDay.nameRes = nameRes;
        festiveDay.imageRes = imageRes;
        festiveDay.culture = culture;
        festiveDay.startYear = startYear;
        festiveDay.month = month;
        festiveDay.dayOfMonth = dayOfMonth;
        festiveDay.type = TYPE_ANNUAL_WITH_START_YEAR;
        festiveDay.isVisible = isVisible;
        festiveDay.isPublicHoliday = isPublicHoliday;
        festiveDay.isNationalHoliday = isNationalHoliday;

        festiveDay.regionKeys = Region.regionArrayListToRegionKeys(regionArrayList);

        return festiveDay;
    }

    /**
     * Stores only the Chinese lunar month and day. Month and dayOfMonth stay zero, and no lunar
     * conversion happens in this class, so the Gregorian occurrence has to arrive through
     * setCalendar.
     */
    public static FestiveDay createChineseLunarAnnualFestiveDay(
            int nameRes, int imageRes, int culture, int chineseLunarMonth, int chineseLunarDayOfMonth,
            boolean isVisible, boolean isPublicHoliday, boolean isNationalHoliday,
            List<Region> regionArrayList) {
        FestiveDay festiveDay = new FestiveDay();
        festiveDay.nameRes = nameRes;
        festiveDay.imageRes = imageRes;
        festiveDay.culture = culture;
        festiveDay.chineseLunarMonth = chineseLunarMonth;
        festiveDay.chineseLunarDayOfMonth = chineseLunarDayOfMonth;
        festiveDay.type = TYPE_CHINESE_LUNAR_ANNUAL;
        festiveDay.isVisible = isVisible;
        festiveDay.isPublicHoliday = isPublicHoliday;
        festiveDay.isNationalHoliday = isNationalHoliday;

        festiveDay.regionKeys = Region.regionArrayListToRegionKeys(regionArrayList);

        return festiveDay;
    }

    /**
     * Works like the Chinese lunar factory, but fills the Hijri month and day pair.
     */
    public static FestiveDay createHijriAnnualFestiveDay(
            int nameRes, int imageRes, int culture, int hijriMonth, int hijriDayOfMonth,
            boolean isVisible, boolean isPublicHoliday, boolean isNationalHoliday,
            List<Region> regionArrayList) {
        FestiveDay festiveDay = new FestiveDay();
        festiveDay.nameRes = nameRes;
        festiveDay.imageRes = imageRes;
        festiveDay.culture = culture;
        festiveDay.hijriMonth = hijriMonth;
        festiveDay.hijriDayOfMonth = hijriDayOfMonth;
        festiveDay.type = TYPE_HIJRI_ANNUAL;
        festiveDay.isVisible = isVisible;
        festiveDay.isPublicHoliday = isPublicHoliday;
        festiveDay.isNationalHoliday = isNationalHoliday;

        festiveDay.regionKeys = Region.regionArrayListToRegionKeys(regionArrayList);

        return festiveDay;
    }

    /**
     * The only factory that fixes a year, so the rule names one single date.
     */
    public static FestiveDay createOneTimeFestiveDay(
            int nameRes, int imageRes, int culture, int year, int month, int dayOfMonth,
            boolean isVisible, boolean isPublicHoliday, boolean isNationalHoliday,
            List<Region> regionArrayList) {
        FestiveDay festiveDay = new FestiveDay();
        festiveDay.nameRes = nameRes;
        festiveDay.imageRes = imageRes;
        festiveDay.culture = culture;
        festiveDay.year = year;
        festiveDay.month = month;
        festiveDay.dayOfMonth = dayOfMonth;
        festiveDay.type = TYPE_ONE_TIME;
        festiveDay.isVisible = isVisible;
        festiveDay.isPublicHoliday = isPublicHoliday;
        festiveDay.isNationalHoliday = isNationalHoliday;

        festiveDay.regionKeys = Region.regionArrayListToRegionKeys(regionArrayList);

        return festiveDay;
    }

    /**
     * Stores month with a weekday and an index within the month, without turning them into a day.
     * The parameters come in the order month, specificWeekdayIndexInMonth, dayOfWeek, so callers
     * must not swap the last two ints.
     */
    public static FestiveDay createSpecificWeekAndMonthFestiveDay(
            int nameRes, int imageRes, int culture, int month, int specificWeekdayIndexInMonth,
            int dayOfWeek, boolean isVisible, boolean isPublicHoliday,
            boolean isNationalHoliday, List<Region> regionArrayList) {
        FestiveDay festiveDay = new FestiveDay();
        festiveDay.nameRes = nameRes;
        festiveDay.imageRes = imageRes;
        festiveDay.culture = culture;
        festiveDay.month = month;
        festiveDay.specificWeekdayIndexInMonth = specificWeekdayIndexInMonth;
        festiveDay.dayOfWeek = dayOfWeek;
        festiveDay.type = TYPE_SPECIFIC_WEEK_AND_MONTH;
        festiveDay.isVisible = isVisible;
        festiveDay.isPublicHoliday = isPublicHoliday;
        festiveDay.isNationalHoliday = isNationalHoliday;

        festiveDay.regionKeys = Region.regionArrayListToRegionKeys(regionArrayList);

        return festiveDay;
    }

    /**
     * Week-and-month rule that also records startYear. The two weekday ints follow month in the
     * same order as in the factory above.
     */
    public static FestiveDay createSpecificWeekAndMonthFestiveDayWithStartYear(
            int nameRes, int imageRes, int culture, int startYear, int month,
            int specificWeekdayIndexInMonth, int dayOfWeek,
            boolean isVisible, boolean isPublicHoliday,
            boolean isNationalHoliday, List<Region> regionArrayList) {
        FestiveDay festiveDay = new FestiveDay();
        festiveDay.nameRes = nameRes;
        festiveDay.imageRes = imageRes;
        festiveDay.culture = culture;
        festiveDay.startYear = startYear;
        festiveDay.month = month;
        festiveDay.specificWeekdayIndexInMonth = specificWeekdayIndexInMonth;
        festiveDay.dayOfWeek = dayOfWeek;
        festiveDay.type = TYPE_SPECIFIC_WEEK_AND_MONTH_WITH_START_YEAR;
        festiveDay.isVisible = isVisible;
        festiveDay.isPublicHoliday = isPublicHoliday;
        festiveDay.isNationalHoliday = isNationalHoliday;

        festiveDay.regionKeys = Region.regionArrayListToRegionKeys(regionArrayList);

        return festiveDay;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public int getChineseLunarDayOfMonth() {
        return chineseLunarDayOfMonth;
    }

    public int getChineseLunarMonth() {
        return chineseLunarMonth;
    }

    public int getCulture() {
        return culture;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public int getHijriDayOfMonth() {
        return hijriDayOfMonth;
    }

    public int getHijriMonth() {
        return hijriMonth;
    }

    public int getImageRes() {
        return imageRes;
    }

    public int getMonth() {
        return month;
    }

    public int getNameRes() {
        return nameRes;
    }

    /**
     * Rebuilt from optionalRegionKeys on each call. What comes back for a null key string is up to
     * Region.
     */
    public ArrayList<Region> getOptionalRegionArrayList() {
        return Region.regionKeysToRegionArrayList(optionalRegionKeys);
    }

    public String getOptionalRegionKeys() {
        return this.optionalRegionKeys;
    }

    public List<Region> getRegionArrayList() {
        return Region.regionKeysToRegionArrayList(regionKeys);
    }

    public String getRegionKeys() {
        return this.regionKeys;
    }

    public int getSpecificWeekdayIndexInMonth() {
        return specificWeekdayIndexInMonth;
    }

    public int getStartYear() {
        return startYear;
    }

    public int getType() {
        return type;
    }

    public int getYear() {
        return year;
    }

    /**
     * True once the stored occurrence is no later than the date DateUtils.previousDay gives for
     * now, because !now.before(t) means now is at or after t. Throws NullPointerException if no
     * calendar has been supplied through setCalendar.
     */
    public boolean hasPassed() {
        Date now = DateUtils.previousDay(new Date());
        return !now.before(getCalendar().getTime());
    }

    public boolean isNationalHoliday() {
        return isNationalHoliday;
    }

    public boolean isPublicHoliday() {
        return isPublicHoliday;
    }

    public boolean isVisible() {
        return isVisible;
    }

    /**
     * Scans the optional regions one by one for an entry whose region key equals the given
     * region's key, compared with ==. A null list or no match gives false. The argument is
     * dereferenced only when the list has entries.
     */
    public boolean optionalRegionArrayListHasRegion(Region region) {
        List<Region> regionArrayList = getOptionalRegionArrayList();

        if (regionArrayList != null) {
            for (int counter = 0; counter < regionArrayList.size(); counter = counter + 1) {
                if (regionArrayList.get(counter).getRegionKey() == region.getRegionKey()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Same scan as optionalRegionArrayListHasRegion, but over the main regionKeys list.
     */
    public boolean regionArrayListHasRegion(Region region) {
        List<Region> regionArrayList = getRegionArrayList();

        if (regionArrayList != null) {
            for (int counter = 0; counter < regionArrayList.size(); counter = counter + 1) {
                if (regionArrayList.get(counter).getRegionKey() == region.getRegionKey()) {
                    return true;
                }
            }
        }

        return false;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public void setChineseLunarDayOfMonth(int chineseLunarDayOfMonth) {
        this.chineseLunarDayOfMonth = chineseLunarDayOfMonth;
    }

    public void setChineseLunarMonth(int chineseLunarMonth) {
        this.chineseLunarMonth = chineseLunarMonth;
    }

    public void setCulture(int culture) {
        this.culture = culture;
    }

    public void setDayOfMonth(int dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public void setHijriDayOfMonth(int hijriDayOfMonth) {
        this.hijriDayOfMonth = hijriDayOfMonth;
    }

    public void setHijriMonth(int hijriMonth) {
        this.hijriMonth = hijriMonth;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setNameRes(int nameRes) {
        this.nameRes = nameRes;
    }

    public void setNationalHoliday(boolean nationalHoliday) {
        isNationalHoliday = nationalHoliday;
    }

    /**
     * Only the key-string form is stored; the list object itself is not kept.
     */
    public void setOptionalRegionArrayList(List<Region> optionalRegionArrayList) {
        this.optionalRegionKeys = Region.regionArrayListToRegionKeys(optionalRegionArrayList);
    }

    public void setOptionalRegionKeys(String optionalRegionKeys) {
        this.optionalRegionKeys = optionalRegionKeys;
    }

    public void setPublicHoliday(boolean publicHoliday) {
        isPublicHoliday = publicHoliday;
    }

    public void setRegionArrayList(List<Region> regionArrayList) {
        this.regionKeys = Region.regionArrayListToRegionKeys(regionArrayList);
    }

    public void setRegionKeys(String regionKeys) {
        this.regionKeys = regionKeys;
    }

    public void setSpecificWeekdayIndexInMonth(int specificWeekdayIndexInMonth) {
        this.specificWeekdayIndexInMonth = specificWeekdayIndexInMonth;
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * Orders by occurrence time first, then puts public holidays before other days. When either
     * side has no calendar, only the public-holiday flag decides, so an undated day compares equal
     * to any day with the same flag.
     */
    @Override
    public int compareTo(FestiveDay o) {
        if (getCalendar() != null && o.getCalendar() != null) {
            // The millisecond difference is divided by 1000 and cast to int, which gives a signed
            // number of seconds. For example, if this day is one day later than o, diff is 86400
            // and this day sorts after o. Differences under one second truncate to 0 and fall
            // through to the flag check.
            int diff = (int) ((getCalendar().getTimeInMillis() - o.getCalendar().getTimeInMillis())/1000);

            if (diff != 0) {
                return diff;
            } else {
                // Equal times: a public holiday returns -1 so it sorts first. Two entries at the
                // same instant with flags true and false come out in the order true, false.
                if (isPublicHoliday && !o.isPublicHoliday) {
                    return -1;
                } else if (!isPublicHoliday && o.isPublicHoliday) {
                    return 1;
                } else {
                    return 0;
                }
            }
        } else {
            if (isPublicHoliday && !o.isPublicHoliday) {
                return -1;
            } else if (!isPublicHoliday && o.isPublicHoliday) {
                return 1;
            } else {
                return 0;
            }
        }


    }
}
