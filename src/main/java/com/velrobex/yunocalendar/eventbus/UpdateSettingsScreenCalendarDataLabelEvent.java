package com.velrobex.yunocalendar.eventbus;

/**
 * Versions of the calendar data: the one in use and the newest one on the server, with the time
 * of the last check, for the settings screen's calendar data entry.
 */
public class UpdateSettingsScreenCalendarDataLabelEvent {

    private final String currentCalendarDataVersion;
    private final String availableCalendarDataVersion;
    private final long lastCheckDataDateTime;

    /**
     * currentCalendarDataVersion is empty while the bundled data is in use; lastCheckDataDateTime
     * is in milliseconds.
     */
    public UpdateSettingsScreenCalendarDataLabelEvent(String currentCalendarDataVersion, String availableCalendarDataVersion, long lastCheckDataDateTime) {
        this.currentCalendarDataVersion = currentCalendarDataVersion;
        this.availableCalendarDataVersion = availableCalendarDataVersion;
        this.lastCheckDataDateTime = lastCheckDataDateTime;
    }

    public String getCurrentCalendarDataVersion() {
        return currentCalendarDataVersion;
    }

    public String getAvailableCalendarDataVersion() {
        return availableCalendarDataVersion;
    }

    public long getLastCheckDataDateTime() {
        return lastCheckDataDateTime;
    }
}
