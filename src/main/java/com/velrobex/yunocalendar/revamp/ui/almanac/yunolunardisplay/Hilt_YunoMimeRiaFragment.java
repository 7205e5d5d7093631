/*
 * Base fragment that adds Hilt injection to the lunar display screen. On attach it wraps the base
 * context in a Hilt context wrapper and injects once through YunoMimeRiaEntryPoint. getContext and
 * onGetLayoutInflater then expose wrapped contexts, so the fragment and its inflated views work
 * against the Hilt-aware context. One FragmentComponentManager is built on first use of
 * generatedComponent. The default ViewModel factory is wrapped so Hilt can provide view models.
 * The wrapper needs the base context, so the fragment must be attached before it can be created.
 */
package com.velrobex.yunocalendar.revamp.ui.almanac.yunolunardisplay;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.velrobex.yunocalendar.revamp.ui.base.BaseFragment;
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import mimeria.YunoMimeRiaFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_YunoMimeRiaFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment<T, V> implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;

  public volatile FragmentComponentManager createAndroidEntryPointMgr;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_YunoMimeRiaFragment() {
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
    // When both onAttach overloads fire, this allows the second only if the wrapper already points
    // at the same activity, rejecting a fragment moved to another activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  public final void initContextWrapper() {
    // Only the first call builds the wrapper; it is never rebuilt, even if the base context later
    // differs.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // An unattached fragment with no wrapper yields null. Any other state returns the wrapper,
    // creating it on demand.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    } else {
      initContextWrapper();
      return contextWrapper;
    }
  }

  public void inject() {
    // Setting the flag before injecting makes the second attach callback skip injection.
    if (!injected) {
      injected = true;
      ((YunoMimeRiaEntryPoint) generatedComponent()).inject((YunoMimeRiaFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so layouts inflated by this fragment resolve through the
    // Hilt-aware context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The volatile read avoids locking once the manager exists, and the re-check under the lock
    // prevents two managers being built.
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
