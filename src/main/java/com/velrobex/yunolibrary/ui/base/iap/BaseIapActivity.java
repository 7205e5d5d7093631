package com.velrobex.yunolibrary.ui.base.iap;

import androidx.databinding.ViewDataBinding;

import com.velrobex.yunolibrary.ui.base.BaseActivity;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

/**
 * Data-bound activity of a screen that sells in-app products; purchases go through the app's
 * billing controller (app.core.BillingHolder).
 */
public abstract class BaseIapActivity<T extends ViewDataBinding, V extends BaseViewModel> extends BaseActivity<T, V> {
}
