package com.velrobex.yunocalendar.revamp.ui.flightsearch;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the flight search screen once its context is available.
 */
public class ContextAvailableListener implements OnContextAvailableListener {
    public final Hilt_FlightSearchActivity activity;

    public ContextAvailableListener(Hilt_FlightSearchActivity activity) {
        this.activity = activity;
    }

    /**
     * The flag is set before injecting, so a repeated callback never injects twice.
     */
    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((FlightSearchInjector) activity.generatedComponent()).inject((FlightSearchActivity) activity);
        }
    }
}
