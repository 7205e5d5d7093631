package com.velrobex.yunocalendar.eventbus;

/**
 * Posted when the calendar permission is denied, so the personal events setting switches back off.
 */
public class UncheckShowPersonalEventsIconPreferenceEvent {
}
