package com.velrobex.yunocalendar.revamp.ui.holiday;

import com.velrobex.yunocalendar.revamp.ui.base.BaseView;

/**
 * The holiday list screen as its callbacks (app.holiday.callback) drive it.
 */
public interface MainHolidayView extends BaseView {

    /**
     * Shows the month of the given date (month 1 to 12) once the screen is up; daysAhead is how
     * many days of holidays from that date the list should cover.
     */
    void showDate(int year, int month, int day, int daysAhead);
}
