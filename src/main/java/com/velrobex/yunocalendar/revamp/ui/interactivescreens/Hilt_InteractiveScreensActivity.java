/*
 * Base class for InteractiveScreensActivity that injects it once through a listener registered in
 * the constructor. It also builds a single component manager on first demand and supplies a
 * Hilt-aware view model factory.
 */
package com.velrobex.yunocalendar.revamp.ui.interactivescreens;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for InteractiveScreensActivity, holding its lazily built component manager.
 */
public abstract class Hilt_InteractiveScreensActivity<T extends ViewDataBinding, V extends BaseViewModel>
        extends YunoCalendarBaseActivity<T, V> implements GeneratedComponentManager<Object> {

    /**
     * Volatile, so that with double-checked locking another thread never sees a half-built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    // Set by InteractiveScreensContextListener so the activity is injected once
    public boolean injected = false;

    public Hilt_InteractiveScreensActivity() {
        // Injection waits until the activity has a context, because the component manager is built
        // from the activity.
        addOnContextAvailableListener(new InteractiveScreensContextListener(this));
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
        // Wraps the default factory so view models with injected constructors can be created.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
