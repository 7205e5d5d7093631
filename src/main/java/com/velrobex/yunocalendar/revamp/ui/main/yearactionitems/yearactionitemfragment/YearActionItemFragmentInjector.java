package com.velrobex.yunocalendar.revamp.ui.main.yearactionitems.yearactionitemfragment;

import app.yearaction.YearActionItemFragment;

/**
 * Injects a year's page of the calendar tab.
 */
public interface YearActionItemFragmentInjector {
    void inject(YearActionItemFragment fragment);
}
