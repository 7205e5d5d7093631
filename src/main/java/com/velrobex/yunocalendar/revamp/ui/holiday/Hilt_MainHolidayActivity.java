/*
 * Hilt base for MainHolidayActivity: its constructor registers MainHolidayContextListener to
 * inject once a context exists, generatedComponent builds the ActivityComponentManager on first
 * use, and view models come from Hilt's factory.
 */
package com.velrobex.yunocalendar.revamp.ui.holiday;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for MainHolidayActivity, holding its lazily built component manager.
 */
public abstract class Hilt_MainHolidayActivity<T extends ViewDataBinding, V extends BaseViewModel>
        extends YunoCalendarBaseActivity<T, V> implements GeneratedComponentManager<Object> {

    /**
     * volatile, so the unlocked first check never sees a half-built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    // Set by MainHolidayContextListener so the activity is injected once
    public boolean injected = false;

    public Hilt_MainHolidayActivity() {
        // Registered in the constructor, so the listener exists before any context is attached.
        addOnContextAvailableListener(new MainHolidayContextListener(this));
    }

    /**
     * Double-checked locking, so only one manager is ever created.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so view models Hilt knows are built with their injected
        // dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
