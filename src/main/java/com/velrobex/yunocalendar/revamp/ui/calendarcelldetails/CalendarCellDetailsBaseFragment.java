/*
 * Plain fragment variant of the Hilt-aware base used by CalendarCellDetailsFragment. Attaching
 * wraps the context with one bound to this fragment and injects the concrete fragment once through
 * a component manager built on first use. getContext, the layout inflater and the default view
 * model factory all draw on that wrapper or component. Repeated attaches are tolerated only for
 * the same activity.
 */
package com.velrobex.yunocalendar.revamp.ui.calendarcelldetails;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.calendarcell.coroutines.CalendarCellDetailsFragment;

import com.velrobex.yunocalendar.revamp.ui.base.BaseFragment;
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class CalendarCellDetailsBaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment<T, V> implements GeneratedComponentManager<Object> {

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

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Default factory wrapped so view models requested without an explicit factory are created
        // through the fragment component, with the superclass factory as fallback.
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
        // Null only while unattached with no wrapper yet; after the wrapper is built it keeps
        // being returned.
        if (super.getContext() == null && componentContext == null) {
            return null;
        } else {
            initContextWrapper();
            return componentContext;
        }
    }

    public final void initContextWrapper() {
        if(componentContext == null) {
            // Calls super.getContext() directly because this class's getContext calls this method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        if (!injected) {
            // Marked before injecting so the second onAttach overload skips it; the cast needs
            // this to be a CalendarCellDetailsFragment.
            injected = true;
            CalendarCellDetailsFragmentInjector injector = (CalendarCellDetailsFragmentInjector) generatedComponent();
            injector.inject((CalendarCellDetailsFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A wrapper made for another activity fails this check, since the wrapper would point at
        // the old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
