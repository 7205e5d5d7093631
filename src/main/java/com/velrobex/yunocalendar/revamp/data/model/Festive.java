/*
 * Describes one festive day by a type code that selects which date fields count: a Gregorian month
 * and day, an optional start year or one-off year, a Chinese lunar or Hijri month and day, or a
 * weekday index within a month. Seven static factories each fill the fields for one type, set the
 * type code, and leave every other field at zero or null. No date is computed here: a resolved
 * Calendar is stored from outside through setCalendar, and hasPassed and compareTo read it, so
 * festive days can be tested or sorted by time only after that step. Region lists answer
 * membership queries by region id.
 */
package com.velrobex.yunocalendar.revamp.data.model;

import com.velrobex.yunocalendar.model.Region;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.date.DateUtils;

public class Festive implements Comparable<Festive> {

    /* Annual - festive day happens every year */
    public static final int TYPE_ANNUAL = 0;
    /* Annual - but use start year */
    public static final int TYPE_ANNUAL_WITH_START_YEAR = 1;
    /* For Chinese Lunar Calendar */
    public static final int TYPE_CHINESE_LUNAR_ANNUAL = 2;
    /* For Hijri Calendar - Muslims Holidays */
    public static final int TYPE_HIJRI_ANNUAL = 3;
    /* One time event */
    public static final int TYPE_ONE_TIME = 4;
    /* Every year on a specific weekday in a specific month */
    public static final int TYPE_SPECIFIC_WEEK_AND_MONTH = 5;
    /* Every year on a specific weekday in a specific month but with start year */
    public static final int TYPE_SPECIFIC_WEEK_AND_MONTH_WITH_START_YEAR = 6;

    /**
     * Culture codes held in culture, ranging 0 to 6; the factories and setCulture store whatever
     * int they receive without checking it against these values.
     */
    public static final int CULTURE_NATIONAL = 0;
    public static final int CULTURE_INTERNATIONAL = 1;
    public static final int CULTURE_CHRISTIAN = 2;
    public static final int CULTURE_BUDDHIST_TAOIST = 3;
    public static final int CULTURE_MUSLIM = 4;
    public static final int CULTURE_HINDU = 5;
    public static final int CULTURE_OTHERS = 6;

    /**
     * One of the TYPE_ constants; each factory sets it, and setType changes it without clearing
     * fields that belonged to the previous type.
     */
    private int type;

    /**
     * Set only by the two WITH_START_YEAR factories or setStartYear; every other factory leaves it
     * 0.
     */
    private int startYear;      //This is the year the festive day was 1st celebrated

    private int nameRes;
    private int imageRes;
    private int culture;

    /**
     * Set only by createChineseLunarAnnualFestiveDay or the setters; these stay 0 for every other
     * factory.
     */
    private int chineseLunarMonth;
    private int chineseLunarDayOfMonth;

    /**
     * Set only by createHijriAnnualFestiveDay or the setters; 0 otherwise.
     */
    private int hijriMonth;
    private int hijriDayOfMonth;

    /**
     * year is set only for TYPE_ONE_TIME; month is shared by the Gregorian and weekday-in-month
     * factories, dayOfMonth only by the Gregorian ones.
     */
    private int year;
    private int month;
    private int dayOfMonth;

    /**
     * Set only by the two SPECIFIC_WEEK_AND_MONTH factories, stored as passed with no range check
     * against Calendar constants.
     */
    private int specificWeekdayIndexInMonth;
    private int dayOfWeek;

    /**
     * No factory sets optionalRegionArrayList, so it stays null until setOptionalRegionArrayList;
     * regionArrayList comes from every factory as given. Either may be null, which the has-region
     * checks treat as no match.
     */
    private List<Region> optionalRegionArrayList;
    private List<Region> regionArrayList;

    private boolean isVisible;
    private boolean isPublicHoliday;
    private boolean isNationalHoliday;

    /**
     * Resolved date of this festive day, null until setCalendar; hasPassed needs it non-null,
     * while compareTo falls back to the holiday flag when it is null.
     */
    private Calendar calendar;

    /**
     * Gregorian date repeating yearly: only month and dayOfMonth carry the date, and year and
     * startYear stay 0.
     */
    public static Festive createAnnualFestiveDay(int nameRes, int imageRes, int culture, int month, int dayOfMonth, boolean isVisible, boolean isPublicHoliday, boolean isNationalHoliday, List<Region> regionArrayList){
        Festive festive = new Festive();
        festive.nameRes = nameRes;
        festive.imageRes = imageRes;
        festive.culture = culture;
        festive.month = month;
        festive.dayOfMonth = dayOfMonth;
        festive.type = TYPE_ANNUAL;
        festive.isVisible = isVisible;
        festive.isPublicHoliday = isPublicHoliday;
        festive.isNationalHoliday = isNationalHoliday;
        festive.regionArrayList = regionArrayList;
        return festive;
    }

    /**
     * Same as createAnnualFestiveDay, but beginYear is stored into startYear and the type is
     * TYPE_ANNUAL_WITH_START_YEAR.
     */
    public static Festive createAnnualFestiveDayWithBeginYear(int nameRes, int imageRes, int culture, int beginYear, int month, int dayOfMonth, boolean isVisible, boolean isPublicHoliday, boolean isNationalHoliday, List<Region> regionArrayList){
        Festive festive = new Festive();
        festive.nameRes = nameRes;
        festive.imageRes = imageRes;
        festive.culture = culture;
        festive.startYear = beginYear;
        festive.month = month;
        festive.dayOfMonth = dayOfMonth;
        festive.type = TYPE_ANNUAL_WITH_START_YEAR;
        festive.isVisible = isVisible;
        festive.isPublicHoliday = isPublicHoliday;
        festive.isNationalHoliday = isNationalHoliday;
        festive.regionArrayList = regionArrayList;
        return festive;
    }

    /**
     * Date given as Chinese lunar month and day; Gregorian month and dayOfMonth stay 0, and this
     * class does not convert the lunar fields to a Gregorian date.
     */
    public static Festive createChineseLunarAnnualFestiveDay(int nameRes, int imageRes, int culture, int chineseLunarMonth, int chineseLunarDayOfMonth, boolean isVisible,boolean isPublicHoliday, boolean isNationalHoliday, List<Region> regionArrayList){
        Festive festive = new Festive();
        festive.nameRes = nameRes;
        festive.imageRes = imageRes;
        festive.culture = culture;
        festive.chineseLunarMonth = chineseLunarMonth;
        festive.chineseLunarDayOfMonth = chineseLunarDayOfMonth;
        festive.type = TYPE_CHINESE_LUNAR_ANNUAL;
        festive.isVisible = isVisible;
        festive.isPublicHoliday = isPublicHoliday;
        festive.isNationalHoliday = isNationalHoliday;
        festive.regionArrayList = regionArrayList;
        return festive;
    }

    /**
     * Date given as Hijri month and day; as with the lunar factory, the Gregorian fields stay 0
     * and no conversion happens here.
     */
    public static Festive createHijriAnnualFestiveDay(int nameRes, int imageRes, int culture, int hijriMonth, int hijriDayOfMonth, boolean isVisible, boolean isPublicHoliday, boolean isNationalHoliday, List<Region> regionArrayList){
        Festive festive = new Festive();
        festive.nameRes = nameRes;
        festive.imageRes = imageRes;
        festive.culture = culture;
        festive.hijriMonth = hijriMonth;
        festive.hijriDayOfMonth = hijriDayOfMonth;
        festive.type = TYPE_HIJRI_ANNUAL;
        festive.isVisible = isVisible;
        festive.isPublicHoliday = isPublicHoliday;
        festive.isNationalHoliday = isNationalHoliday;
        festive.regionArrayList = regionArrayList;
        return festive;
    }

    /**
     * Single occurrence fixed by year, month and dayOfMonth; the only factory that sets year.
     */
    public static Festive createOneTimeFestiveDay(int nameRes, int imageRes, int culture, int year, int month, int dayOfMonth, boolean isVisible, boolean isPublicHoliday, boolean isNationalHoliday, List<Region> regionArrayList){
        Festive festive = new Festive();
        festive.nameRes = nameRes;
        festive.imageRes = imageRes;
        festive.culture = culture;
        festive.year = year;
        festive.month = month;
        festive.dayOfMonth = dayOfMonth;
        festive.type = TYPE_ONE_TIME;
        festive.isVisible = isVisible;
        festive.isPublicHoliday = isPublicHoliday;
        festive.isNationalHoliday = isNationalHoliday;
        festive.regionArrayList = regionArrayList;
        return festive;
    }

    /**
     * Yearly on the dayOfWeek numbered specificWeekdayIndexInMonth within month; both are stored
     * as passed and dayOfMonth stays 0.
     */
    public static Festive createSpecificWeekAndMonthFestiveDay(int nameRes, int imageRes, int culture, int month, int specificWeekdayIndexInMonth, int dayOfWeek, boolean isVisible, boolean isPublicHoliday, boolean isNationalHoliday, List<Region> regionArrayList){
        Festive festive = new Festive();
        festive.nameRes = nameRes;
        festive.imageRes = imageRes;
        festive.culture = culture;
        festive.month = month;
        festive.specificWeekdayIndexInMonth = specificWeekdayIndexInMonth;
        festive.dayOfWeek = dayOfWeek;
        festive.type = TYPE_SPECIFIC_WEEK_AND_MONTH;
        festive.isVisible = isVisible;
        festive.isPublicHoliday = isPublicHoliday;
        festive.isNationalHoliday = isNationalHoliday;
        festive.regionArrayList = regionArrayList;
        return festive;
    }

    /**
     * Same as createSpecificWeekAndMonthFestiveDay plus startYear, with the WITH_START_YEAR type.
     */
    public static Festive createSpecificWeekAndMonthFestiveDayWithStartYear(int nameRes, int imageRes, int culture, int startYear, int month, int specificWeekdayIndexInMonth, int dayOfWeek, boolean isVisible, boolean isPublicHoliday, boolean isNationalHoliday, List<Region> regionArrayList){
        Festive festive = new Festive();
        festive.nameRes = nameRes;
        festive.imageRes = imageRes;
        festive.culture = culture;
        festive.startYear = startYear;
        festive.month = month;
        festive.specificWeekdayIndexInMonth = specificWeekdayIndexInMonth;
        festive.dayOfWeek = dayOfWeek;
        festive.type = TYPE_SPECIFIC_WEEK_AND_MONTH_WITH_START_YEAR;
        festive.isVisible = isVisible;
        festive.isPublicHoliday = isPublicHoliday;
        festive.isNationalHoliday = isNationalHoliday;
        festive.regionArrayList = regionArrayList;
        return festive;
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

    public List<Region> getOptionalRegionArrayList() {
        return optionalRegionArrayList;
    }

    public List<Region> getRegionArrayList() {
        return regionArrayList;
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
     * Returns true when the date DateUtils.previousDay gives for now is at or after the stored
     * calendar time, false when it is strictly before. Throws NullPointerException if setCalendar
     * has not supplied a calendar.
     */
    public boolean hasPassed(){
        //Calculate if it has passed: check if today is past the festive day
        Date previousDate = DateUtils.previousDay(new Date());
        return !previousDate.before(getCalendar().getTime());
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
     * Linear scan matching on getId() with ==, not Region.equals; a null list gives false, and a
     * null region throws only when the list has at least one entry.
     */
    public boolean optionalRegionArrayListHasRegion(Region region){
        if(optionalRegionArrayList != null){
            for(int i = 0; i < optionalRegionArrayList.size(); i++){
                if(optionalRegionArrayList.get(i).getId() == region.getId()){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same id match as optionalRegionArrayListHasRegion, applied to regionArrayList.
     */
    public boolean regionArrayListHasRegion(Region region){
        if(regionArrayList != null){
            for(int i = 0; i < regionArrayList.size(); i++){
                if(regionArrayList.get(i).getId() == region.getId()){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Stores the reference as given, so later changes to that Calendar object show up in hasPassed
     * and compareTo.
     */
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

    public void setOptionalRegionArrayList(List<Region> optionalRegionArrayList) {
        this.optionalRegionArrayList = optionalRegionArrayList;
    }

    public void setPublicHoliday(boolean publicHoliday) {
        isPublicHoliday = publicHoliday;
    }

    public void setRegionArrayList(List<Region> regionArrayList) {
        this.regionArrayList = regionArrayList;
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
     * Orders by stored calendar time, earliest first, then public holidays ahead of others. The
     * difference is taken in whole seconds: if this calendar is 90,500 ms after the other, 90500 /
     * 1000 gives 90, a positive result; gaps under 1,000 ms divide to 0 and fall through to the
     * holiday check.
     */
    @Override
    public int compareTo(Festive festive) {
        // When either calendar is null the time is ignored and only isPublicHoliday decides, so
        // two festive days without calendars and with the same flag compare as equal.
        if(getCalendar() != null && festive.getCalendar() != null){
            int timeDiff = (int) ((getCalendar().getTimeInMillis() - festive.getCalendar().getTimeInMillis())/1000L);
            if(timeDiff != 0){
                return timeDiff;
            }else{
                // Same second: a public holiday sorts ahead (-1) of a non-holiday, and equal flags
                // give 0.
                if(this.isPublicHoliday && !festive.isPublicHoliday){
                    return -1;
                }else if(!this.isPublicHoliday && festive.isPublicHoliday){
                    return 1;
                }else{
                    return 0;
                }
            }
        }else{
            if(this.isPublicHoliday && !festive.isPublicHoliday){
                return -1;
            }else if(!this.isPublicHoliday && festive.isPublicHoliday){
                return 1;
            }else{
                return 0;
            }
        }
    }
}
