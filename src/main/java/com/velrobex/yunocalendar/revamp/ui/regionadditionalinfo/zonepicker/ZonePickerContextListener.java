/*
 * Injects the zone picker activity once its context is available, after the Hilt base registers
 * this listener in its constructor. The injected flag turns repeat calls into no-ops. The casts
 * need the generated component to implement ZonePickerInjector and the activity to be the concrete
 * screen.
 */
package com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.zonepicker;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class ZonePickerContextListener implements OnContextAvailableListener {
    public final Hilt_RegionAdditionalInfoZonePickerActivity activity;

    public ZonePickerContextListener(final Hilt_RegionAdditionalInfoZonePickerActivity hiltActivity) {
        this.activity = hiltActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (this.activity.injected) return;
        this.activity.injected = true;
        ((ZonePickerInjector) this.activity.generatedComponent()).inject((RegionAdditionalInfoZonePickerActivity) this.activity);
    }
}
