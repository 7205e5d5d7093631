package com.velrobex.yunocalendar.revamp.ui.calendarcelldetails;

import com.velrobex.yunocalendar.revamp.ui.base.BaseNavigator;

/**
 * A day's details as CalendarCellDetailsViewModel and its coroutines drive them.
 */
public interface CalendarCellDetailsNavigator extends BaseNavigator, CalendarCellDetailsView {

    /**
     * The moon phase row was shown or hidden.
     */
    void onMoonPhaseUpdated();
}
