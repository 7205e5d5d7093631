/*
 * Runs member injection for a VerifyAccountActivity when its context becomes available, using the
 * component that Hilt_VerifyAccountActivity creates on demand. The injected flag on that activity
 * limits injection to one run, even if the listener fires again.
 */
package com.velrobex.yunocalendar.revamp.ui.verifyaccount;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public class ContextAvailableListener implements OnContextAvailableListener {
    public final Hilt_VerifyAccountActivity hiltActivity;

    // Injects the activity once, the first time a context is available
    @Override
    public void onContextAvailable(Context context) {
        Hilt_VerifyAccountActivity hiltActivity = this.hiltActivity;
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            ((VerifyAccountActivityInjector) hiltActivity.generatedComponent()).injectMembers((VerifyAccountActivity) hiltActivity);
        }
    }

    public ContextAvailableListener(Hilt_VerifyAccountActivity component) {
        this.hiltActivity = component;
    }
}
