/*
 * Base activity that plugs the almanac screen into Hilt injection. The constructor registers a
 * context listener that injects the activity once its context exists. generatedComponent builds a
 * single ActivityComponentManager on first use, and the default ViewModel factory is wrapped so
 * that Hilt can supply view models.
 */
package com.velrobex.yunocalendar.revamp.ui.almanac;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarBaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_AlmanacActivity<T extends ViewDataBinding, V extends BaseViewModel> extends YunoCalendarBaseActivity<T, V> implements GeneratedComponentManager {
  public volatile ActivityComponentManager createAndroidEntryPointMgr;

  public final Object componentLock = new Object();

  /**
   * Read and set by AlmanacActivityContextListener to stop repeat injection.
   */
  public boolean injected = false;

  public Hilt_AlmanacActivity() {
    addOnContextAvailableListener(new AlmanacActivityContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // check inside the lock stops two threads from each creating a manager.
    if (createAndroidEntryPointMgr == null) {
      synchronized (componentLock) {
        if (createAndroidEntryPointMgr == null) {
          createAndroidEntryPointMgr = new ActivityComponentManager(this);
        }
      }
    }
    return createAndroidEntryPointMgr.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
