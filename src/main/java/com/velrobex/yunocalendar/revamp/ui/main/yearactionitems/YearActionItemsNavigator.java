package com.velrobex.yunocalendar.revamp.ui.main.yearactionitems;

import com.velrobex.yunocalendar.revamp.ui.base.BaseNavigator;

/**
 * The calendar tab as its view model drives it.
 */
public interface YearActionItemsNavigator extends BaseNavigator {

    /**
     * The years with calendar data are known: one page each.
     */
    void showYears();
}
