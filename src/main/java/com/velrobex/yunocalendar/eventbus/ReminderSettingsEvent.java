package com.velrobex.yunocalendar.eventbus;

/**
 * Posted when a reminder setting changed; reminders are rescheduled and the change is reported to analytics.
 */
public class ReminderSettingsEvent {

    /**
     * "Reminder Settings " followed by the preference key.
     */
    public final String action;

    /**
     * The preference's new value as text.
     */
    public final String value;

    public ReminderSettingsEvent(String action, String value) {
        this.action = action;
        this.value = value;
    }
}
