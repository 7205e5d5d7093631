/*
 * Adds Hilt injection to the notes activity. The constructor registers a context listener that
 * injects the subclass once a context exists, through an ActivityComponentManager created lazily
 * on first use. View models come from a Hilt factory that falls back to the superclass's factory.
 */
package com.velrobex.yunocalendar.revamp.ui.notes;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of {@link MainNotesActivity} that injects it through its Hilt component once a context is
 * available.
 */
public abstract class Hilt_MainNotesActivity<T extends ViewDataBinding, V extends BaseViewModel>
    extends YunoCalendarBaseActivity<T, V> implements GeneratedComponentManager<Object> {
  /** Created lazily in {@link #generatedComponent()}. */
  public volatile ActivityComponentManager componentManager;

  /**
   * Lock for the double-checked creation of componentManager, which is volatile so the published
   * instance is seen fully built.
   */
  public final Object componentLock = new Object();

  /**
   * Read and set by MainNotesActivityContextListener so that injection runs only once.
   */
  public boolean injected = false;

  public Hilt_MainNotesActivity() {
    addOnContextAvailableListener(new MainNotesActivityContextListener(this));
  }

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
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
