package com.velrobex.yunocalendar.revamp.ui.main;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;
import com.velrobex.yunolibrary.ui.base.auth.BaseAuthIapAdsActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for MainActivity, holding its lazily built component manager.
 */
public abstract class Hilt_MainActivity<T extends ViewDataBinding, V extends BaseViewModel>
        extends BaseAuthIapAdsActivity<T, V> implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    // Set by MainContextListener so the activity is injected once
    public boolean injected = false;

    public Hilt_MainActivity() {
        addOnContextAvailableListener(new MainContextListener(this));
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

    /**
     * Hilt's factory, which builds the view models with the application's singletons.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
