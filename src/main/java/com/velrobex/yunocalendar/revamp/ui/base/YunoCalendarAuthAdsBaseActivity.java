package com.velrobex.yunocalendar.revamp.ui.base;

import androidx.databinding.ViewDataBinding;

import com.velrobex.yunolibrary.ui.base.auth.BaseAuthAdsActivity;

/**
 * Base of the app's data-bound screens that follow the signed-in user (onUserChanged) and show
 * ads unless the user has bought their removal.
 */
public abstract class YunoCalendarAuthAdsBaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends BaseAuthAdsActivity<T, V> implements BaseView {

    @Override
    public boolean shouldShowAds() {
        return !getViewModel().dataManager.isPremium();
    }
}
