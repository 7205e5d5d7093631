/*
 * Injection base for CalendarEventsActivity. The constructor registers a callback that runs once a
 * context is available, and generatedComponent creates the ActivityComponentManager on first use
 * to supply the activity's component. The default view model factory is wrapped so Hilt view
 * models can be created.
 */
package com.velrobex.yunocalendar.activity;

import androidx.lifecycle.ViewModelProvider;

import com.velrobex.yunolibrary.ui.base.BaseNonMvvmActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of {@link CalendarEventsActivity} that injects it through its Hilt component once a
 * context is available.
 */
public abstract class Hilt_CalendarEventsActivity extends BaseNonMvvmActivity
        implements GeneratedComponentManager<Object> {

    /** Created lazily in {@link #generatedComponent()}. */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /** Set by CalendarEventsActivityInjectCallback, so injection happens once. */
    public boolean injected = false;

    public Hilt_CalendarEventsActivity() {
        // Registering in the constructor puts the callback in place before onCreate makes a
        // context available.
        addOnContextAvailableListener(new CalendarEventsActivityInjectCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking with the volatile field and componentLock creates only one
        // manager, even if two threads ask at the same time.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
