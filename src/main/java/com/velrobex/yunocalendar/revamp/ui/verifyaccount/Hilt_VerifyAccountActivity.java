/*
 * Base for VerifyAccountActivity that owns its dependency component and starts injection. The
 * constructor registers a ContextAvailableListener, which calls generatedComponent and injects
 * once. The default view model factory is wrapped with Hilt's activity factory, and
 * ViewModelFactoryProvider reads that wrapped factory.
 */
package com.velrobex.yunocalendar.revamp.ui.verifyaccount;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarBaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_VerifyAccountActivity<T extends ViewDataBinding, V extends BaseViewModel> extends YunoCalendarBaseActivity<T, V> implements GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_VerifyAccountActivity() {
        super();
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check under componentLock keeps two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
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
