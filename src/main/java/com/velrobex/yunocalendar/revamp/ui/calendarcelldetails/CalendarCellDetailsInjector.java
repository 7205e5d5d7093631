/*
 * Cast target for the activity component; inject fills a CalendarCellDetailsActivity's
 * dependencies.
 */
package com.velrobex.yunocalendar.revamp.ui.calendarcelldetails;

public interface CalendarCellDetailsInjector {
    void inject(CalendarCellDetailsActivity mActivity);
}
