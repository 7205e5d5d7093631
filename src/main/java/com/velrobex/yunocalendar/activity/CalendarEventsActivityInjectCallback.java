/*
 * Injects the events activity's members through its generated component the first time a context
 * becomes available. The injected flag is set before injecting, so any later callback on the same
 * activity does nothing.
 */
package com.velrobex.yunocalendar.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class CalendarEventsActivityInjectCallback implements OnContextAvailableListener {
    public final Hilt_CalendarEventsActivity activity;

    public CalendarEventsActivityInjectCallback(final Hilt_CalendarEventsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(final Context context) {
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((CalendarEventsActivityInjector) this.activity.generatedComponent()).injectCalendarEventsActivity((CalendarEventsActivity) this.activity);
        }
    }
}
