package com.velrobex.yunocalendar.revamp.ui.holiday;

import com.velrobex.yunocalendar.revamp.ui.base.BaseNavigator;

/**
 * The holiday list screen as MainHolidayViewModel drives it: one page per month in a pager.
 */
public interface MainHolidayNavigator extends BaseNavigator, MainHolidayView {

    /**
     * Moves the pager to the month's page (month 1 to 12).
     */
    void setMonth(int month);
}
