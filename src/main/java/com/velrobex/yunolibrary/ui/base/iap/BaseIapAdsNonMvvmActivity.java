package com.velrobex.yunolibrary.ui.base.iap;

import com.velrobex.yunolibrary.ui.base.ads.BaseAdsNonMvvmActivity;

/**
 * Activity without a view model that shows ads and sells in-app products; purchases go through
 * the app's billing controller (app.core.BillingHolder).
 */
public abstract class BaseIapAdsNonMvvmActivity extends BaseAdsNonMvvmActivity {
}
