/*
 * Gives each gallery year page its Hilt component and its layout. A fragment-bound context wrapper
 * is built once from the host context and serves getContext and the inflater. Both attach
 * callbacks build it, then inject once through SolbeTroItemFragmentInjector. View models come from
 * Hilt's factory.
 */
package com.velrobex.yunocalendar.revamp.ui.main.yeargalleryitems.yeargalleryitemfragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.solbetro.SolbeTroItemFragment;

import com.velrobex.yunocalendar.revamp.ui.base.BaseFragment;

import databinding.SolbeTroItemBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base of a year page of the gallery tab: the layout comes from getLayoutId. It builds its own component and injects itself on attach. The cast in inject()
 * requires the concrete class to be SolbeTroItemFragment.
 */
public abstract class BaseSolbeTroItemFragment extends BaseFragment<SolbeTroItemBinding, SolbeTroItemViewModel>
        implements GeneratedComponentManager<Object> {

    /**
     * Host context wrapped and bound to this page. It is built once and still returned after
     * detach.
     */
    public ContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before the injector runs, so a second attach callback does not inject again.
     */
    public boolean injected = false;

    /**
     * getLayoutResId returns this value unchanged.
     */
    public abstract int getLayoutId();

    @Override
    public int getLayoutResId() {
        return getLayoutId();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater gets the fragment-bound wrapper, so views inflated for the page carry it as
        // their context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates the view models it knows and falls back to the default factory
        // for the others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager, double-checked under the lock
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
    public Context getContext() {
        // Null only before the first attach.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // super.getContext avoids the override, which would call back here and recurse.
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((SolbeTroItemFragmentInjector) generatedComponent()).inject((SolbeTroItemFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Fails when the wrapper already belongs to a different activity; a first attach passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
