/*
 * Gives the notification dialog Hilt injection. Attaching wraps the host context a single time and
 * injects the subclass through NotificationDialogEntryPoint. The fragment component behind it is
 * built lazily in generatedComponent. getContext and onGetLayoutInflater return that wrapper, so
 * everything the dialog inflates or looks up uses the same component.
 */
package com.velrobex.yunocalendar.revamp.ui.notificationdialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.velrobex.yunocalendar.revamp.ui.base.BaseDialogFragment;
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.notification.dialog.NotificationDialogFragment;

/**
 * Base of {@link NotificationDialogFragment} that injects it through its Hilt component once
 * attached.
 */
public abstract class Hilt_NotificationDialog<T extends ViewDataBinding, V extends BaseViewModel>
    extends BaseDialogFragment<T, V> implements GeneratedComponentManager<Object> {
  /**
   * Stays null until initContextWrapper runs; once set, getContext keeps returning it even if
   * super.getContext() later becomes null.
   */
  public ContextWrapper contextWrapper;

  /** The FragmentComponentManager must be lazily created */
  public volatile FragmentComponentManager componentManager;

  /**
   * Synchronizes the one-time construction of componentManager.
   */
  public final Object componentLock = new Object();

  /**
   * Set to true before injecting, so repeated attach callbacks skip injection.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked: a volatile read happens outside the lock and is rechecked inside, so only
    // one FragmentComponentManager is created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    initContextWrapper();

    inject();
  }

  /**
   * One attach may reach both overloads, since Fragment.onAttach(Context) calls this one when the
   * host is an activity; checkState rejects a reattach to a different activity.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment must not be attached to another activity.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // With no host context and no wrapper yet, it returns null instead of wrapping nothing.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from
        (FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void inject() {
    if (!injected) {
      // The cast to NotificationDialogFragment fails unless the runtime subclass is that type.
      injected = true;
      ((NotificationDialogEntryPoint) generatedComponent()).
              inject((NotificationDialogFragment) this);
    }
  }

}
