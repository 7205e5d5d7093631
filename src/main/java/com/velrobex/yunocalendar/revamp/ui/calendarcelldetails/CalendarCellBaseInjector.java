/*
 * Cast target for the fragment component; inject fills a CalendarCellFragment's dependencies.
 */
package com.velrobex.yunocalendar.revamp.ui.calendarcelldetails;

import app.calendarcell.coroutines.CalendarCellFragment;

public interface CalendarCellBaseInjector {
    void inject(CalendarCellFragment mFragment);
}
