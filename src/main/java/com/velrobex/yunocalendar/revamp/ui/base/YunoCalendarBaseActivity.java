package com.velrobex.yunocalendar.revamp.ui.base;

import androidx.databinding.ViewDataBinding;

import com.velrobex.yunolibrary.ui.base.ads.BaseAdsActivity;

/**
 * Base of the app's data-bound screens: binding, toolbar, dialogs and ads. Ads are shown unless
 * the user has bought their removal.
 */
public abstract class YunoCalendarBaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends BaseAdsActivity<T, V> implements BaseView {

    @Override
    public boolean shouldShowAds() {
        return !getViewModel().dataManager.isPremium();
    }
}
