/*
 * Describes one festival or holiday: its year, month and day, its labels, holiday flags, culture
 * code, image and region keys. getDateTime lazily builds a Calendar from those date parts and
 * caches it. hasPassed and compareTo both go through it, so entries are ordered by date to the
 * second, and on ties public holidays come first.
 */
package com.velrobex.calendardatamodel.model;

import annotation.JsonField;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalvoRio implements Comparable<CalvoRio> {
    @JsonField
    private int year;

    @JsonField
    private int month;

    @JsonField
    private int day;

    @JsonField
    private List<Label> festLabels;

    @JsonField
    private boolean isNationalHoliday;

    @JsonField
    private boolean isPublicHoliday;

    @JsonField
    private boolean isOptionalHoliday;

    @JsonField
    private boolean isVisible;

    @JsonField
    private int culture;

    @JsonField
    private String imageName;

    @JsonField
    private String imageUrl;

    @JsonField
    private String regionKeys;

    @JsonField
    private String optionalRegionKeys;

    /**
     * Cache filled by the first getDateTime call. It is public, and setYear, setMonth and setDay
     * do not clear it, so a date changed after that call keeps the old Calendar.
     */
    public Calendar dateTime;

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, one day.
     */
    private static final Long MILLISECS_PER_DAY = 24 * 60 * 60 * 1000L;


    /**
     * Codes for the culture field, 0 to 10.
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


    public int getCulture() {
        return culture;
    }

    public Calendar getDateTime() {
        if (dateTime == null) {
            // Calendar.getInstance starts at the current moment in the default time zone, and only
            // year, month and date are replaced, so the time of day is that of the first call.
            dateTime = Calendar.getInstance();
            dateTime.set(Calendar.YEAR, year);
            // month is 1-based here while Calendar months are 0-based, so month 3 sets
            // Calendar.MARCH; a lenient Calendar rolls out-of-range values, so month 13 lands in
            // January of the next year.
            dateTime.set(Calendar.MONTH, month - 1);
            dateTime.set(Calendar.DATE, day);
        }
        return dateTime;
    }


    public int getDay() {
        return day;
    }

    public List<Label> getFestLabels() {
        return festLabels;
    }

    public String getImageName() {
        return imageName;
    }

    public String getImageUrl() {
        return imageUrl == null ? null : imageUrl.replace("=", "=").replace("&", "&");
    }

    public int getMonth() {
        return month;
    }

    public String getOptionalRegionKeys() {
        return optionalRegionKeys;
    }

    public String getRegionKeys() {
        return regionKeys;
    }

    public int getYear() {
        return year;
    }

    public boolean hasPassed() {
        // The threshold is now minus one day, and the entry's instant keeps the time of day of the
        // first getDateTime call. An entry dated yesterday and built at 10:00 has not passed at
        // 09:00 today, since yesterday 10:00 is after yesterday 09:00.
        Date today = new Date(System.currentTimeMillis() - MILLISECS_PER_DAY);
        if (today.before(getDateTime().getTime())) {
            return false;
        }
        return true;
    }

    public boolean isNationalHoliday() {
        return isNationalHoliday;
    }

    public boolean isOptionalHoliday() {
        return isOptionalHoliday;
    }

    public boolean isPublicHoliday() {
        return isPublicHoliday;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setCulture(int culture) {
        this.culture = culture;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setFestLabels(List<Label> festLabels) {
        this.festLabels = festLabels;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setNationalHoliday(boolean nationalHoliday) {
        isNationalHoliday = nationalHoliday;
    }

    public void setOptionalHoliday(boolean optionalHoliday) {
        isOptionalHoliday = optionalHoliday;
    }

    public void setOptionalRegionKeys(String optionalRegionKeys) {
        this.optionalRegionKeys = optionalRegionKeys;
    }

    public void setPublicHoliday(boolean publicHoliday) {
        isPublicHoliday = publicHoliday;
    }

    public void setRegionKeys(String regionKeys) {
        this.regionKeys = regionKeys;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public int compareTo(CalvoRio otherCalvoRio) {
        if (getDateTime() == null || otherCalvoRio.getDateTime() == null) {
            if (this.isPublicHoliday && !otherCalvoRio.isPublicHoliday) {
                return -1;
            } else if (!this.isPublicHoliday && otherCalvoRio.isPublicHoliday) {
                return 1;
            } else {
                return 0;
            }
        } else {
            // The millisecond gap is cut to whole seconds before the int cast, so entries less
            // than a second apart tie; gaps up to about 68 years fit in an int.
            int sort = (int) ((getDateTime().getTimeInMillis() - otherCalvoRio.getDateTime().getTimeInMillis()) / 1000);
            if (sort != 0) {
                return sort;
            } else {
                // On a tie, a public holiday sorts before one that is not, and two of the same
                // kind compare as 0.
                if (this.isPublicHoliday && !otherCalvoRio.isPublicHoliday) {
                    return -1;
                } else if (!this.isPublicHoliday && otherCalvoRio.isPublicHoliday) {
                    return 1;
                } else {
                    return 0;
                }
            }
        }
    }
}
