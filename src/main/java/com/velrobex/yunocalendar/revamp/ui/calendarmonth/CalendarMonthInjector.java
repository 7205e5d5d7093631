package com.velrobex.yunocalendar.revamp.ui.calendarmonth;

import calendarmonth.CalendarMonthFragment;

/**
 * Injects a month page of the calendar.
 */
public interface CalendarMonthInjector {
    void inject(CalendarMonthFragment fragment);
}
