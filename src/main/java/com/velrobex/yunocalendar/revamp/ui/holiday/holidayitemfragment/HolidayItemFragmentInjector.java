package com.velrobex.yunocalendar.revamp.ui.holiday.holidayitemfragment;

import holidays.HolidayListFragment;

/**
 * Injects a month's page of the holiday list.
 */
public interface HolidayItemFragmentInjector {
    void inject(HolidayListFragment fragment);
}
