package com.velrobex.yunocalendar.revamp.ui.sybevo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Keeps the activity so the context callback can inject it. The cast requires the activity to be a
 * SybeVoActivity.
 */
public class SybeVoContextListener implements OnContextAvailableListener {
    public final Hilt_SybeVoActivity activity;
    
    public SybeVoContextListener(Hilt_SybeVoActivity activity) {
        this.activity = activity;
    }
    
    // Injects the activity once, as soon as its context is available
    @Override
    public void onContextAvailable(Context context) {
        Hilt_SybeVoActivity activity = this.activity;
        // The flag is set before injecting, so a repeated context callback skips injection.
        if (!activity.injected) {
            activity.injected = true;
            ((SybeVoActivityInjector) activity.generatedComponent()).inject((SybeVoActivity) activity);
        }
    }
}
