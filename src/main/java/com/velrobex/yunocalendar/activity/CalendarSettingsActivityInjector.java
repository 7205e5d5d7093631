package com.velrobex.yunocalendar.activity;

/**
 * Injector for CalendarSettingsActivity.
 */
public interface CalendarSettingsActivityInjector {
    /**
     * Injects member fields in given CalendarSettingsActivity instance.
     * @param activity CalendarSettingsActivity to inject member fields.
     */
    void injectCalendarSettingsActivity(final CalendarSettingsActivity activity);
}
