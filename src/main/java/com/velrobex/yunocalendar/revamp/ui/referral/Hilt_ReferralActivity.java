/*
 * Lazily builds one activity component manager for ReferralActivity and injects the activity from
 * it once, when the context-available listener fires. Both the listener and any outside caller
 * reach the component through generatedComponent, whose double-checked lock keeps a single manager
 * even under concurrent first calls. The default view model factory is wrapped so that
 * ReferralActivity's ViewModelProvider gets injected view models.
 */
package com.velrobex.yunocalendar.revamp.ui.referral;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of ReferralActivity: injects it once a context is available and gives it the factory
 * that builds its view model with the application's singletons.
 */
public abstract class Hilt_ReferralActivity<T extends ViewDataBinding, V extends BaseViewModel>
        extends YunoCalendarBaseActivity<T, V> implements GeneratedComponentManager {

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread has fully built.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_ReferralActivity() {
        super();
        // The listener fires during the base onCreate, so the fields are injected before
        // ReferralActivity's onCreate goes past super.onCreate.
        addOnContextAvailableListener(context -> {
            if (!injected) {
                // The flag is set before inject, so any later context-available callback skips the
                // injection.
                injected = true;
                ((ReferralInjector) generatedComponent()).inject((ReferralActivity) this);
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // This second check inside the lock stops two threads that both saw null from each
                // building a manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ReferralActivity's new ViewModelProvider(this) uses this factory, which builds
        // ReferralViewModel with its DataManager and SchedulerProvider.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
