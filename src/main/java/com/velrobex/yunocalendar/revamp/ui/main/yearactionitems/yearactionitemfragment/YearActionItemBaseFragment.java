package com.velrobex.yunocalendar.revamp.ui.main.yearactionitems.yearactionitemfragment;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.velrobex.yunocalendar.revamp.ui.base.BaseFragment;

import app.yearaction.YearActionItemFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import databinding.YearActionItemBinding;

/**
 * Hilt base of {@link YearActionItemFragment}: injects it through its component once attached,
 * and builds its view models with Hilt's factory.
 */
public abstract class YearActionItemBaseFragment extends BaseFragment<YearActionItemBinding, YearActionItemViewModel>
        implements GeneratedComponentManager<Object> {

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Makes the first attach the only one that injects.
     */
    public boolean injected = false;

    /**
     * Items per row of the page's grid.
     */
    public abstract int getSpanCount();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!injected) {
            injected = true;
            ((YearActionItemFragmentInjector) generatedComponent()).inject((YearActionItemFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking, so at most one manager is created per fragment.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
