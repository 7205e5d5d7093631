/*
 * Runs the activity's one-time injection once its context becomes available. It reads and sets the
 * injected flag it shares with the activity. It then casts the lazily built component to
 * CalendarCellDetailsInjector and injects the CalendarCellDetailsActivity.
 */
package com.velrobex.yunocalendar.revamp.ui.calendarcelldetails;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class ActivityContextAvailableListener implements OnContextAvailableListener {

    public final Hilt_CalendarCellDetailsActivity activity;

    public ActivityContextAvailableListener(final Hilt_CalendarCellDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if(!activity.injected){
            // Flag set first so a later callback skips injection; the cast below requires the
            // activity to be a CalendarCellDetailsActivity.
            activity.injected = true;
            CalendarCellDetailsInjector injector = (CalendarCellDetailsInjector) activity.generatedComponent();
            injector.inject((CalendarCellDetailsActivity) activity);
        }
    }
}
