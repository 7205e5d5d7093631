package com.velrobex.yunocalendar.eventbus;

/**
 * Posted after the notes of a year changed (edited or synced), so that year's notes list reloads
 * and scrolls to dateKey when one is given.
 */
public class UpdateNotesFragmentEvent {

    private final int year;
    private final String dateKey;
    private final long lastNoteSync;

    /**
     * dateKey is yyyyMMdd, or null/empty for none; lastNoteSync is the sync time in milliseconds.
     */
    public UpdateNotesFragmentEvent(int year, String dateKey, long lastNoteSync) {
        this.year = year;
        this.dateKey = dateKey;
        this.lastNoteSync = lastNoteSync;
    }

    public int getYear() {
        return year;
    }

    public String getDateKey() {
        return dateKey;
    }

    public long getLastNoteSync() {
        return lastNoteSync;
    }
}
