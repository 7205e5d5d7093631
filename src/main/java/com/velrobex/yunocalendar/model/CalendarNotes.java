package com.velrobex.yunocalendar.model;

import app.cache.CacheRecord;

/**
 * A day's notes in the legacy cache store, one JSON row per day in the CalendarNotes table. The
 * uuid is the day as yyyyMMdd. Read once to migrate the notes into Room.
 */
public class CalendarNotes extends CacheRecord<CalendarNotes> {

    private String notes;

    public CalendarNotes() {
    }

    public CalendarNotes(String date, String notes) {
        setUuid(date);
        this.notes = notes;
    }

    @Override
    public String getTableName() {
        return "CalendarNotes";
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
