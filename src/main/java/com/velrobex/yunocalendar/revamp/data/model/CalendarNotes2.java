package com.velrobex.yunocalendar.revamp.data.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.velrobex.colombiacalendar.R;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * A day's notes as the screens show them: the day's id (yyyyMMdd), its text, its reminder flag and
 * the day itself. Lists sort by day, earliest first.
 */
public class CalendarNotes2 implements Comparable<CalendarNotes2> {

    public String id;

    public String notes;

    public boolean reminderEnabled;

    public Calendar calendar;

    public boolean reminderFunctionSupported;

    public CalendarNotes2(String id, String notes, boolean reminderEnabled, Calendar calendar,
            boolean reminderFunctionSupported) {
        this.id = id;
        this.notes = notes;
        this.reminderEnabled = reminderEnabled;
        this.calendar = calendar;
        this.reminderFunctionSupported = reminderFunctionSupported;
    }

    public String getId() {
        return id;
    }

    public String getNotes() {
        return notes;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public boolean isReminderEnabled() {
        return reminderEnabled;
    }

    public void setReminderEnabled(boolean reminderEnabled) {
        this.reminderEnabled = reminderEnabled;
    }

    public boolean isReminderFunctionSupported() {
        return reminderFunctionSupported;
    }

    public void setReminderFunctionSupported(boolean reminderFunctionSupported) {
        this.reminderFunctionSupported = reminderFunctionSupported;
    }

    /**
     * True once the note's day is over.
     */
    public boolean hasPassed() {
        return calendar.before(getLatestReminderPossible());
    }

    /**
     * The start of today: a reminder can only still be set for a day after it.
     */
    public Calendar getLatestReminderPossible() {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today;
    }

    /**
     * Today, tomorrow, yesterday, or the number of days to go or ago, in words.
     */
    public String getCountdownText(Context context) {
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long days = Math.round((day.getTimeInMillis() - getLatestReminderPossible().getTimeInMillis())
                / (double) TimeUnit.DAYS.toMillis(1));
        if (days == 0) {
            return context.getString(R.string.calendar_cell_details_today);
        } else if (days == 1) {
            return context.getString(R.string.calendar_cell_details_tomorrow);
        } else if (days == -1) {
            return context.getString(R.string.calendar_cell_details_yesterday);
        } else if (days > 0) {
            return context.getString(R.string.calendar_cell_details_days_to_go, days);
        }
        return context.getString(R.string.calendar_cell_details_days_ago, -days);
    }

    @Override
    public int compareTo(@NonNull CalendarNotes2 other) {
        return calendar.compareTo(other.calendar);
    }
}
