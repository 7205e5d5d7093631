/*
 * Cast target for the fragment component; inject fills a CalendarAccountDialogFragment's
 * dependencies.
 */
package com.velrobex.yunocalendar.revamp.ui.calendaraccount;

import calendaraccount.CalendarAccountDialogFragment;

public interface CalendarAccountInjector {
    void inject(CalendarAccountDialogFragment mFragment);
}
