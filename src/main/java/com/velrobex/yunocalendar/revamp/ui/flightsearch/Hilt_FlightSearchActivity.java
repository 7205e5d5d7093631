/*
 * Base for FlightSearchActivity that owns its Hilt activity component. It wraps the default
 * ViewModel factory, so FlightSearchActivity's ViewModelLazy, which asks for
 * getDefaultViewModelProviderFactory, goes through Hilt's factory. The component is created once,
 * on the first generatedComponent call, under double-checked locking on a volatile field.
 */
package com.velrobex.yunocalendar.revamp.ui.flightsearch;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarBaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_FlightSearchActivity<T extends ViewDataBinding, V extends BaseViewModel> extends YunoCalendarBaseActivity<T, V>
        implements GeneratedComponentManager {
    public boolean injected = false;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public Hilt_FlightSearchActivity() {
        // Registered in the constructor, so the listener is in place before the activity's context
        // becomes available during creation.
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock so that two threads arriving together create only
                // one manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
