package com.velrobex.yunocalendar.revamp.ui.birthday;

import androidx.lifecycle.ViewModelProvider;

import com.velrobex.yunolibrary.ui.base.BaseComposeActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of {@link BirthdayActivity} that injects it through its Hilt component once a context is
 * available.
 */
public abstract class Hilt_BirthdayActivity extends BaseComposeActivity<BirthdayViewModel>
    implements GeneratedComponentManager<Object> {
  /** Created lazily in {@link #generatedComponent()}. */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Shared with HiltBirthdayActivityInjectListener, which sets it so injection happens once.
   */
  public boolean injected = false;

  /**
   * The component is not built in the constructor; injection waits until a context is available.
   */
  public Hilt_BirthdayActivity() {
    addOnContextAvailableListener(new HiltBirthdayActivityInjectListener(this));
  }

  /**
   * Double-checked locking on a volatile field, so only one manager is ever created.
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
   * Hilt's factory, with the inherited factory passed as the delegate.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
