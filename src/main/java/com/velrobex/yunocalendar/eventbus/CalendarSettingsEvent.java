package com.velrobex.yunocalendar.eventbus;

/**
 * Posted when a calendar display setting changed; the change is reported to analytics, and the calendar screens read it when they come back.
 */
public class CalendarSettingsEvent {

    /**
     * "Calendar Settings " followed by the preference key.
     */
    public final String action;

    /**
     * The preference's new value as text.
     */
    public final String value;

    public CalendarSettingsEvent(String action, String value) {
        this.action = action;
        this.value = value;
    }
}
