package com.velrobex.yunocalendar.revamp.ui.longweekend;

/**
 * Injects the long weekends page of a year.
 */
public interface LongWeekendInjector {
    void inject(LongWeekendFragment fragment);
}
