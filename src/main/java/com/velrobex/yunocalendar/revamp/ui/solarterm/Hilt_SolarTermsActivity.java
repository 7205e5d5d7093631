/*
 * Gives SolarTermsActivity its Hilt component and injection. The constructor registers a
 * context-available listener that, on its first call, gets the component from generatedComponent,
 * casts it to SolarTermInjector and injects the activity. generatedComponent builds its
 * ActivityComponentManager lazily under componentLock. getDefaultViewModelProviderFactory wraps
 * the default factory in Hilt's, so view models come from the same graph.
 */
package com.velrobex.yunocalendar.revamp.ui.solarterm;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of {@link SolarTermsActivity}: injects it once a context is available, and builds its
 * view models with Hilt's factory.
 */
public abstract class Hilt_SolarTermsActivity<T extends ViewDataBinding, V extends BaseViewModel> extends YunoCalendarBaseActivity<T, V>
        implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before injecting, so a repeated callback injects nothing.
     */
    public boolean injected = false;

    public Hilt_SolarTermsActivity() {
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                ((SolarTermInjector) generatedComponent()).inject((SolarTermsActivity) this);
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check inside the lock stops two threads from each building one.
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
