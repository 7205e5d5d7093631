/*
 * Declares the single call used to inject a CalendarEventsActivity's members.
 */
package com.velrobex.yunocalendar.activity;

public interface CalendarEventsActivityInjector {
    void injectCalendarEventsActivity(CalendarEventsActivity activity);
}
