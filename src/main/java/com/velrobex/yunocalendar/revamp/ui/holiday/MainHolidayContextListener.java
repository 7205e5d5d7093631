package com.velrobex.yunocalendar.revamp.ui.holiday;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects MainHolidayActivity once its context is available.
 */
public class MainHolidayContextListener implements OnContextAvailableListener {
    public final Hilt_MainHolidayActivity activity;

    public MainHolidayContextListener(Hilt_MainHolidayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so a repeated callback never injects twice.
        if (activity.injected) return;
        activity.injected = true;
        ((HolidayInjector) activity.generatedComponent()).inject((MainHolidayActivity) activity);
    }
}
