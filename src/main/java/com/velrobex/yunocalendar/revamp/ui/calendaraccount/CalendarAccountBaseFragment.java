/*
 * Base for a dialog fragment that takes part in Hilt injection. On attach it wraps its context in
 * one bound to this fragment, lazily builds a fragment component manager, and injects the concrete
 * CalendarAccountDialogFragment once. getContext, onGetLayoutInflater and the default view model
 * factory all hand out versions built on that component, so inflated views and view models resolve
 * through the same fragment component. The componentContext and injected guards make repeated
 * onAttach calls harmless.
 */
package com.velrobex.yunocalendar.revamp.ui.calendaraccount;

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
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import calendaraccount.CalendarAccountDialogFragment;

public abstract class CalendarAccountBaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseDialogFragment<T, V> implements GeneratedComponentManager<Object> {

    /**
     * Built on first need and then kept; getContext returns it in place of the host context.
     */
    public ContextWrapper componentContext;

    /**
     * Volatile so a thread that sees it non-null in the unlocked check of generatedComponent also
     * sees a fully built manager.
     */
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
            // Reads super.getContext() because this class's getContext calls back into this
            // method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        if (!injected) {
            // Set before injecting so a second call from the other onAttach overload does nothing;
            // the cast below works only when this is a CalendarAccountDialogFragment.
            injected = true;
            CalendarAccountInjector injector = (CalendarAccountInjector) generatedComponent();
            injector.inject((CalendarAccountDialogFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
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
                if(componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when not attached and no wrapper exists yet; once the wrapper exists
        // it is returned even if the host context later becomes null.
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
        // Passes when no wrapper exists yet or the existing wrapper belongs to this same activity;
        // otherwise it fails with the message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
