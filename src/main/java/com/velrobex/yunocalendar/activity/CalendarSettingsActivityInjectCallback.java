/*
 * On the first context-available callback, marks the settings activity as injected and then
 * injects its members through the generated component cast to the settings injector. Any later
 * callback sees the flag and skips injection.
 */
package com.velrobex.yunocalendar.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class CalendarSettingsActivityInjectCallback implements OnContextAvailableListener {
    public final Hilt_CalendarSettingsActivity activity;

    public CalendarSettingsActivityInjectCallback(final Hilt_CalendarSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(final Context context) {
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((CalendarSettingsActivityInjector) this.activity.generatedComponent()).injectCalendarSettingsActivity((CalendarSettingsActivity) this.activity);
        }
    }
}
