package com.velrobex.yunocalendar.revamp.ui.calendaraccount;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.n_2;

import com.velrobex.yunocalendar.revamp.ui.base.BaseDialogFragment;
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import cs.ViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.e_2;
import fs.Checks;
import fs.ComponentProvider;
import calendaraccount.CalendarAccountDialogFragment;

/**
 * Hilt-style base for the account dialog: it builds one component and one wrapped context per
 * fragment, and injects exactly once.
 */
public abstract class CalendarAccountBaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseDialogFragment<T, V> implements ComponentProvider {

    public ContextWrapper componentContext;

    /**
     * volatile so the double-checked lock in generatedComponent() publishes a fully built manager
     * to other threads.
     */
    public volatile e_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Both this method and z3 call inject(); the injected flag keeps it to a single run.
     */
    @Override
    public void A3(Context context) {
        super.A3(context);
        initContextWrapper();
        inject();
    }

    /**
     * Built once and reused, so every caller sees the same wrapper and the same fragment.
     */
    public final void initContextWrapper() {
        if(componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.i1(), this);
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // The cast fails with ClassCastException unless the component implements
            // CalendarAccountInjector and this is a CalendarAccountDialogFragment.
            CalendarAccountInjector injector = (CalendarAccountInjector) generatedComponent();
            injector.inject((CalendarAccountDialogFragment) this);
        }
    }

    @Override
    public LayoutInflater G3(Bundle savedInstanceState) {
        LayoutInflater inflater = super.G3(savedInstanceState);
        // Wraps the inflater so views inflated here get a context tied to this fragment.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public n_2.b_2 J1() {
        return ViewModelFactories.forFragment(this, super.J1());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second check stops two threads from each creating one.
        if(componentManager == null) {
            synchronized (componentLock) {
                if(componentManager == null) {
                    componentManager = new e_2(this);
                }
            }
        }

        return componentManager.P();
    }

    @Override
    public Context i1() {
        // Returns null only while there is neither an inherited context nor a wrapper. Once the
        // wrapper exists, it is returned even if super.i1() becomes null.
        if (super.i1() == null && componentContext == null) {
            return null;
        } else {
            initContextWrapper();
            return componentContext;
        }
    }

    @Override
    public void z3(Activity activity) {
        // super.z3 is not called, so this flag is set here.
        E = true;
        ContextWrapper contextWrapper = componentContext;
        // Throws if an existing wrapper was built for a different activity than the one passed in.
        Checks.checkState(contextWrapper == null || e_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
