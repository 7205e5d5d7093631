package com.velrobex.yunolibrary.ui.base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Activity base with a data-bound layout: subclasses supply the layout, the binding variable and
 * the view model, which onCreate binds.
 */
public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends BaseNonMvvmActivity {

    /**
     * The layout's binding, set in onCreate.
     */
    public T viewDataBinding;

    /**
     * @return layout resource id
     */
    public abstract int getLayoutId();

    /**
     * @return id of the layout variable that receives the view model
     */
    public abstract int getBindingVariable();

    public abstract V getViewModel();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        viewDataBinding.setLifecycleOwner(this);
        viewDataBinding.setVariable(getBindingVariable(), getViewModel());
        viewDataBinding.executePendingBindings();
    }
}
