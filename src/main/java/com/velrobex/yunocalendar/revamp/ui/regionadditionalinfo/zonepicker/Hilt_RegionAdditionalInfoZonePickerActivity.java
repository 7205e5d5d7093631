package com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.zonepicker;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarBaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_RegionAdditionalInfoZonePickerActivity<T extends ViewDataBinding, V extends BaseViewModel>
        extends YunoCalendarBaseActivity<T, V> implements GeneratedComponentManager {

    // Lazily created manager of the generated Hilt component.
    public volatile ActivityComponentManager componentManager;

    // A lock to control access to the ActivityComponentManager.
    public final Object componentManagerLock = new Object();

    // Flag to make sure we only inject the activity once
    public boolean injected = false;

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the inner
     * null check stops two threads from each building a manager.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public Hilt_RegionAdditionalInfoZonePickerActivity() {
        super();
        // Run the injection as soon as a context is available
        this.addOnContextAvailableListener(new ZonePickerContextListener(this));
    }

    /**
     * Wraps the default factory so Hilt can supply constructor arguments, such as DataManager and
     * SchedulerProvider, when view models are created.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
