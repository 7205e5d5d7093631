package com.velrobex.yunocalendar.revamp.ui.calendarcelldetails;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.n_2;

import app.calendarcell.coroutines.CalendarCellDetailsFragment;

import com.velrobex.yunocalendar.revamp.ui.base.BaseFragment;
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import cs.ViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import fs.Checks;
import fs.ComponentProvider;

/**
 * Full-screen fragment base that builds one component and one wrapped context per fragment, and
 * injects once.
 */
public abstract class CalendarCellDetailsBaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment<T, V> implements ComponentProvider {

    public ContextWrapper componentContext;

    /**
     * volatile so the double-checked lock in generatedComponent() publishes a fully built manager
     * to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.e_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * inject() is also reached from z3; the injected flag stops a second injection.
     */
    @Override
    public void A3(Context context) {
        super.A3(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater G3(Bundle savedInstanceState) {
        LayoutInflater inflater = super.G3(savedInstanceState);
        // Views inflated through this inflater get a context tied to this fragment.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public n_2.b_2 J1() {
        return ViewModelFactories.forFragment(this, super.J1());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null check inside the lock stops two threads from
        // each creating a manager.
        if(componentManager == null) {
            synchronized (componentLock) {
                if(componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.e_2(this);
                }
            }
        }

        return componentManager.P();
    }

    @Override
    public Context i1() {
        // Returns null only while both the inherited context and the wrapper are missing.
        if (super.i1() == null && componentContext == null) {
            return null;
        } else {
            initContextWrapper();
            return componentContext;
        }
    }

    /**
     * Built once and reused, so the wrapper keeps the first base context it was given.
     */
    public final void initContextWrapper() {
        if(componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.i1(), this);
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // Fails with ClassCastException unless this instance is a CalendarCellDetailsFragment.
            CalendarCellDetailsFragmentInjector injector = (CalendarCellDetailsFragmentInjector) generatedComponent();
            injector.inject((CalendarCellDetailsFragment) this);
        }
    }

    @Override
    public void z3(Activity activity) {
        // super.z3 is not called, so the flag is set here before the check.
        E = true;
        ContextWrapper contextWrapper = componentContext;
        // Throws if an earlier wrapper was built for a different activity.
        Checks.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.e_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
