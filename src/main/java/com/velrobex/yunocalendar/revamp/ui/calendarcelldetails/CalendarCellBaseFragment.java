/*
 * Bottom sheet counterpart of the Hilt-aware fragment base. On attach it wraps its context with
 * one bound to this fragment and injects the concrete CalendarCellFragment once through a lazily
 * built component manager. The wrapped context also backs getContext, the layout inflater and the
 * default view model factory, so views and view models use this fragment's component. Guards on
 * componentContext and injected make the two onAttach overloads safe to run one after the other.
 */
package com.velrobex.yunocalendar.revamp.ui.calendarcelldetails;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.calendarcell.coroutines.CalendarCellFragment;

import com.velrobex.yunocalendar.revamp.ui.base.BaseBottomSheetFragment;
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class CalendarCellBaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseBottomSheetFragment<T, V> implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        if(componentContext == null) {
            // Uses super.getContext() since the overridden getContext would call back into this
            // method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        if (!injected) {
            // Flag raised before the injection so a repeated attach cannot inject twice; any
            // subclass that is not a CalendarCellFragment fails the cast below.
            injected = true;
            CalendarCellBaseInjector injector = (CalendarCellBaseInjector) generatedComponent();
            injector.inject((CalendarCellFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflater built on a context wrapped with this fragment, so views inflated through it
        // reach the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if(componentManager == null) {
            synchronized (componentLock) {
                // Second null check inside the lock keeps two threads that both saw null from
                // building two managers.
                if(componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && componentContext == null) {
            return null;
        } else {
            initContextWrapper();
            return componentContext;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Rejects a re-attach to a different activity once a wrapper exists, since the wrapper
        // stays bound to the first activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
