/*
 * Runs Hilt injection from the activity's context-available callback. The activity's generated
 * component is cast to BirthdayActivityInjector and injects the activity.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public class HiltBirthdayActivityInjectListener implements OnContextAvailableListener {
    public final Hilt_BirthdayActivity activity;

    public HiltBirthdayActivityInjectListener(final Hilt_BirthdayActivity activity) {
        this.activity = activity;
    }

    // Injects the activity once, as soon as its context is available
    @Override
    public void onContextAvailable(Context context) {
        Hilt_BirthdayActivity activity = this.activity;
        // The flag is set before inject runs, so a repeated callback does nothing; if inject
        // throws, the flag stays set and there is no retry.
        if (!activity.injected) {
            activity.injected = true;
            ((BirthdayActivityInjector) activity.generatedComponent()).inject((BirthdayActivity) activity);
        }
    }
}
