package com.velrobex.yunocalendar.revamp.ui.main.yearactionitems;

/**
 * Injects the calendar tab.
 */
public interface YearActionItemsInjector {
    void inject(YearActionItemsFragment fragment);
}
