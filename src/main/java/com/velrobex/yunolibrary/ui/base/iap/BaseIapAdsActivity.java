package com.velrobex.yunolibrary.ui.base.iap;

import androidx.databinding.ViewDataBinding;

import com.velrobex.yunolibrary.ui.base.BaseViewModel;
import com.velrobex.yunolibrary.ui.base.ads.BaseAdsActivity;

/**
 * Data-bound activity that shows ads and sells in-app products (such as the removal of the ads);
 * purchases go through the app's billing controller (app.core.BillingHolder).
 */
public abstract class BaseIapAdsActivity<T extends ViewDataBinding, V extends BaseViewModel> extends BaseAdsActivity<T, V> {
}
