package com.velrobex.yunocalendar.eventbus;

/**
 * Posted when the calendar permission is granted, so the personal events setting can switch on.
 */
public class ShowCalendarEvents {
}
