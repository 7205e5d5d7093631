/*
 * Base dialog fragment that adds Hilt injection. On attach it wraps the base context in a Hilt
 * context wrapper and injects once through AlsaRiaEntryPoint. Afterwards getContext and
 * onGetLayoutInflater hand out wrapped contexts, so inflation and callers see the Hilt-aware
 * context instead of the raw one. generatedComponent builds one FragmentComponentManager on first
 * use, and the default ViewModel factory is wrapped so Hilt can supply view models. The wrapper is
 * built from the base context, so it can only be created once the fragment is attached.
 */
package com.velrobex.yunocalendar.revamp.ui.almanac.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.velrobex.yunocalendar.revamp.ui.base.BaseDialogFragment;
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import alsaria.AlsaRiaDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AlsaRiaFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseDialogFragment<T, V> implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;

  public volatile FragmentComponentManager createAndroidEntryPointMgr;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_AlsaRiaFragment() {
    super();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Both onAttach overloads can run for one attach. A second run is allowed only if the existing
    // wrapper belongs to this same activity; re-attaching to a different activity fails the check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  public final void initContextWrapper() {
    // Created once: later calls keep the first wrapper even if the base context changes.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Before attach, with no wrapper yet, this returns null like a plain fragment. Otherwise it
    // returns the wrapper and creates it if needed.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    } else {
      initContextWrapper();
      return contextWrapper;
    }
  }

  public void inject() {
    // The flag is set before inject runs, so attach paths that run twice still inject only once.
    if (!injected) {
      injected = true;
      ((AlsaRiaEntryPoint) generatedComponent()).inject((AlsaRiaDialogFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater's own context is wrapped again, so views inflated here get the Hilt-aware
    // context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field: only the first caller under the lock creates
    // the manager, and later calls skip the lock.
    if (createAndroidEntryPointMgr == null) {
      synchronized(componentLock) {
        if (createAndroidEntryPointMgr == null) {
          createAndroidEntryPointMgr = new FragmentComponentManager(this);
        }
      }
    }
    return createAndroidEntryPointMgr.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
