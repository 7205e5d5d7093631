/*
 * Injects dependencies into the almanac activity when its context first becomes available, by
 * casting the activity's component to AlmanacActivityEntryPoint and passing the activity to
 * inject.
 */
package com.velrobex.yunocalendar.revamp.ui.almanac;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public class AlmanacActivityContextListener implements OnContextAvailableListener{

    public final Hilt_AlmanacActivity activity;

    public AlmanacActivityContextListener(Hilt_AlmanacActivity activity){
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The shared injected flag turns repeat callbacks into no-ops, so each activity instance
        // is injected at most once.
        if (activity.injected) {
            return;
        }
        activity.injected = true;
        ((AlmanacActivityEntryPoint) activity.generatedComponent()).inject((AlmanacActivity) activity);
    }
}
