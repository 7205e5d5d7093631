/*
 * Injects RegistrationActivity's dependencies once a context is available, after the Hilt base
 * registers this listener in its constructor. The injected flag makes later calls no-ops. The
 * casts need a RegistrationInjector component and a RegistrationActivity.
 */
package com.velrobex.yunocalendar.revamp.ui.registration;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class RegistrationContextListener implements OnContextAvailableListener {
    public final Hilt_RegistrationActivity activity;

    public RegistrationContextListener(final Hilt_RegistrationActivity hiltActivity) {
        this.activity = hiltActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (this.activity.injected) return;
        this.activity.injected = true;
        ((RegistrationInjector) this.activity.generatedComponent()).inject((RegistrationActivity) this.activity);
    }
}
