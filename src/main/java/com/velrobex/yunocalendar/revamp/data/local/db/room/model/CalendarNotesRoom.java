package com.velrobex.yunocalendar.revamp.data.local.db.room.model;

/**
 * One day's notes, row of the CalendarNotesRoom table. id is the day as yyyyMMdd; notes holds the
 * day's segments joined by " | ". The accessors let the CSV reader fill a row by column name.
 */
public class CalendarNotesRoom {

    public String id;

    public String notes;

    public boolean reminderEnabled;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public boolean isReminderEnabled() {
        return reminderEnabled;
    }

    public void setReminderEnabled(boolean reminderEnabled) {
        this.reminderEnabled = reminderEnabled;
    }
}
