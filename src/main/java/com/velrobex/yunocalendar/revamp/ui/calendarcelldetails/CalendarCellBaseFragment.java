package com.velrobex.yunocalendar.revamp.ui.calendarcelldetails;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.n_2;

import app.calendarcell.coroutines.CalendarCellFragment;

import com.velrobex.yunocalendar.revamp.ui.base.BaseBottomSheetFragment;
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import cs.ViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.e_2;
import fs.Checks;
import fs.ComponentProvider;

/**
 * Bottom-sheet base that builds one component and one wrapped context per fragment, and injects
 * exactly once.
 */
public abstract class CalendarCellBaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseBottomSheetFragment<T, V> implements ComponentProvider {

    public ContextWrapper componentContext;

    /**
     * volatile so the double-checked lock in generatedComponent() publishes a fully built manager.
     */
    public volatile e_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Both this method and z3 call inject(); the injected flag prevents a second injection.
     */
    @Override
    public void A3(Context context) {
        super.A3(context);
        initContextWrapper();
        inject();
    }

    /**
     * Created once, so later calls keep the first wrapper and its base context.
     */
    public final void initContextWrapper() {
        if(componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.i1(), this);
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException unless this instance is a CalendarCellFragment.
            CalendarCellBaseInjector injector = (CalendarCellBaseInjector) generatedComponent();
            injector.inject((CalendarCellFragment) this);
        }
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
        // The unlocked read avoids locking once the manager exists. The locked re-check keeps it
        // to a single instance.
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
        // Returns null only when there is no inherited context and no wrapper yet. Otherwise it
        // returns the wrapper, creating it if needed.
        if (super.i1() == null && componentContext == null) {
            return null;
        } else {
            initContextWrapper();
            return componentContext;
        }
    }

    @Override
    public void z3(Activity activity) {
        // super.z3 is not called, so the flag is set here directly.
        E = true;
        ContextWrapper contextWrapper = componentContext;
        // Throws if the stored wrapper belongs to another activity, so a fragment reattached
        // elsewhere fails fast.
        Checks.checkState(contextWrapper == null || e_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
