/*
 * Holds one solar term read from JSON: a date string in dd-MM-yyyy form, a key, and titles in
 * several languages under SerializedName keys. getCalendar turns the date string into a Calendar
 * at 00:01 local time, and getCountdownText measures the whole days from today at that same time
 * of day to the term and turns the count into a localized phrase.
 */
package com.velrobex.yunocalendar.revamp.data.model;

import android.content.Context;

import com.velrobex.colombiacalendar.R;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import calendarutil.CalendarUtils;

public class SolarTerm {

    /**
     * Pattern for dateText: two-digit day and month and a four-digit year, joined by hyphens.
     * SimpleDateFormat is lenient by default, so out-of-range parts roll over instead of failing.
     */
    private static final String DATE_FORMAT = "dd-MM-yyyy";

    /**
     * dateText is parsed only when getCalendar runs, so a malformed value is not detected on
     * deserialisation.
     */
    @Expose
    @SerializedName("date")
    private String dateText;

    @Expose
    @SerializedName("en")
    private String englishTitle;

    @Expose
    @SerializedName("ja")
    private String japaneseTitle;

    @Expose
    @SerializedName("key")
    private String key;

    @Expose
    @SerializedName("ko")
    private String koreanTitle;

    @Expose
    @SerializedName("vi")
    private String vietnameseTitle;

    @Expose
    @SerializedName("zh")
    private String simplifiedChineseTitle;

    @Expose
    @SerializedName("zh_tw")
    private String traditionalChineseTitle;

    public SolarTerm(String dateText, String englishTitle, String japaneseTitle, String key, String koreanTitle, String vietnameseTitle, String simplifiedChineseTitle, String traditionalChineseTitle) {
        this.dateText = dateText;
        this.englishTitle = englishTitle;
        this.japaneseTitle = japaneseTitle;
        this.key = key;
        this.koreanTitle = koreanTitle;
        this.vietnameseTitle = vietnameseTitle;
        this.simplifiedChineseTitle = simplifiedChineseTitle;
        this.traditionalChineseTitle = traditionalChineseTitle;
    }

    /**
     * Builds a fresh Calendar on each call from dateText, then pins the time to 00:01:00.000 to
     * match the time of day used in getCountdownText. If parsing fails the stack trace is printed
     * and the Calendar keeps the current date, so the result is today at 00:01 rather than an
     * error.
     */
    public Calendar getCalendar() {
        DateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(dateFormat.parse(dateText));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 1);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar;
    }

    /**
     * Picks today, tomorrow, yesterday, or a count of days to go or days ago from the signed day
     * difference. A term 5 days ahead gives a diff of 5 × 86,400,000 ms, so days is 5 and the
     * days_to_go string is formatted with 5; a term 3 days back gives -3 and the days_ago string
     * with 3.
     */
    public String getCountdownText(Context context) {
        //today at the same time of day as the solar term calendar
        Calendar nowCalendar = CalendarUtils.create(Calendar.HOUR_OF_DAY, 0, Calendar.MINUTE, 1);
        nowCalendar.set(Calendar.SECOND, 0);
        nowCalendar.set(Calendar.MILLISECOND, 0);

        //calculate difference in days
        long diff = getCalendar().getTimeInMillis() - nowCalendar.getTimeInMillis();
        // Rounded to the nearest whole day, so a daylight-saving shift between the two dates
        // does not change the count: 47 hours gives 2, and -47 hours gives -2.
        long days = Math.round((double) diff / TimeUnit.DAYS.toMillis(1));

        // countdown in words
        String countdownText;

        if (days == 0) {
            countdownText = context.getString(R.string.calendar_cell_details_today);
        } else if (days > 0) {
            if (days == 1) {
                countdownText = context.getString(R.string.calendar_cell_details_tomorrow);
            } else {
                countdownText = context.getString(R.string.calendar_cell_details_days_to_go, days);

            }
        } else {
            if (days == -1) {
                countdownText = context.getString(R.string.calendar_cell_details_yesterday);
            } else {
                // Negated so the days-ago string receives a positive count.
                long daysAgo = days * -1;
                countdownText = context.getString(R.string.calendar_cell_details_days_ago, daysAgo);

            }
        }

        return countdownText;
    }

    public String getDateText() {
        return dateText;
    }

    public String getEnglishTitle() {
        return englishTitle;
    }

    public String getJapaneseTitle() {
        return japaneseTitle;
    }

    public String getKey() {
        return key;
    }

    public String getKoreanTitle() {
        return koreanTitle;
    }

    public String getSimplifiedChineseTitle() {
        return simplifiedChineseTitle;
    }

    public String getTraditionalChineseTitle() {
        return traditionalChineseTitle;
    }

    public String getVietnameseTitle() {
        return vietnameseTitle;
    }

    public void setDateText(String dateText) {
        this.dateText = dateText;
    }

    public void setEnglishTitle(String englishTitle) {
        this.englishTitle = englishTitle;
    }

    public void setJapaneseTitle(String japaneseTitle) {
        this.japaneseTitle = japaneseTitle;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setKoreanTitle(String koreanTitle) {
        this.koreanTitle = koreanTitle;
    }

    public void setSimplifiedChineseTitle(String simplifiedChineseTitle) {
        this.simplifiedChineseTitle = simplifiedChineseTitle;
    }

    public void setTraditionalChineseTitle(String traditionalChineseTitle) {
        this.traditionalChineseTitle = traditionalChineseTitle;
    }

    public void setVietnameseTitle(String vietnameseTitle) {
        this.vietnameseTitle = vietnameseTitle;
    }
}
