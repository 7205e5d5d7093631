package com.velrobex.yunocalendar.revamp.ui.holiday;

/**
 * Injects the holiday list screen.
 */
public interface HolidayInjector {
    void inject(MainHolidayActivity activity);
}
