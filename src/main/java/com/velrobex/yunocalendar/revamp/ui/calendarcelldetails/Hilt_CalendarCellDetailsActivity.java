package com.velrobex.yunocalendar.revamp.ui.calendarcelldetails;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.n_2;

import cs.ViewModelFactories;
import fs.ComponentProvider;

/**
 * Injection is deferred to a context-available listener rather than done in the constructor.
 */
public abstract class Hilt_CalendarCellDetailsActivity extends AppCompatActivity
        implements ComponentProvider {
    /**
     * volatile so the double-checked lock below publishes a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_CalendarCellDetailsActivity() {
        f3(new ActivityContextAvailableListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // The second check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.componentManager.P();
    }

    @Override
    public n_2.b_2 h3() {
        return ViewModelFactories.forActivity(this, super.h3());
    }
}
