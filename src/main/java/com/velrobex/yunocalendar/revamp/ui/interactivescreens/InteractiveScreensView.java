package com.velrobex.yunocalendar.revamp.ui.interactivescreens;

import com.velrobex.yunocalendar.revamp.ui.base.BaseNavigator;

import app.model.CalendarCellItem;

/**
 * The calendar's month pager as its view model drives it.
 */
public interface InteractiveScreensView extends BaseNavigator {

    /**
     * Shows the details of the day the screen was opened for.
     */
    void showCell(CalendarCellItem calendarCellItem, int position);

    void showError(Throwable throwable);
}
