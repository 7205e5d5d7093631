/*
 * Cast target for the fragment component; inject fills a CalendarCellDetailsFragment's
 * dependencies.
 */
package com.velrobex.yunocalendar.revamp.ui.calendarcelldetails;

import app.calendarcell.coroutines.CalendarCellDetailsFragment;

public interface CalendarCellDetailsFragmentInjector {
    void inject(CalendarCellDetailsFragment mFragment);
}
