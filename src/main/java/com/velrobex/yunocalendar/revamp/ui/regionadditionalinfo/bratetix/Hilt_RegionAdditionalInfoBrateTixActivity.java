/*
 * Gives RegionAdditionalInfoBrateTixActivity its injection: the first generatedComponent call
 * creates an ActivityComponentManager under a lock, and later calls reuse it. A listener
 * registered in the constructor casts the component to BrateTixInjector and injects the activity
 * once, when its context first becomes available. getDefaultViewModelProviderFactory wraps the
 * base factory so that the activity's ViewModelProvider gets a view model with dependencies.
 */
package com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.bratetix;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for RegionAdditionalInfoBrateTixActivity, holding its lazily built component manager;
 * the activity is injected once its context is available.
 */
public abstract class Hilt_RegionAdditionalInfoBrateTixActivity<T extends ViewDataBinding, V extends BaseViewModel>
        extends YunoCalendarBaseActivity<T, V> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that a thread seeing non-null outside the lock also sees the built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * This flag guards against injecting twice if the context-available listener runs again.
     */
    public boolean injected = false;

    public Hilt_RegionAdditionalInfoBrateTixActivity() {
        // The listener runs inside the base onCreate, so the activity's onCreate finds its members
        // set after calling super.
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                ((BrateTixInjector) generatedComponent()).inject((RegionAdditionalInfoBrateTixActivity) this);
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Re-checked under componentLock so that concurrent first calls create only one
                // manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        // The component is cast to BrateTixInjector by the listener above.
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // RegionAdditionalInfoBrateTixActivity's getViewModel uses this factory through new
        // ViewModelProvider(this).
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
