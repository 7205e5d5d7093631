/*
 * Fragment base that requests an ad from a lazily created AdsUi as soon as its view is created and
 * releases that manager when the fragment is destroyed. The manager comes from
 * AdsUiHelper.getHelper(false) on the first getAdManager call and is kept in adManager for later
 * calls.
 */
package com.velrobex.yunolibrary.ui.base.ads;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velrobex.yunolibrary.ui.base.BaseFragment;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import ads.ui.AdsPolicy;
import ads.ui.AdsUi;
import ads.ui.AdsUiHelper;

public abstract class BaseAdsMvvmFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment<T, V> {
    public AdsUi adManager;

    public abstract boolean shouldShowAds();

    @Override
    public void onDestroy() {
        // Ad cleanup runs before super.onDestroy, so the manager is released ahead of the
        // fragment's own teardown.
        if (getAdManager() != null) {
            getAdManager().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // The ad is requested only after super.N3 has run, with getActivity() as host and consent true only
        // for AdsMode.YES.
        if (getAdManager() != null) {
            getAdManager().showAd(AdsPolicy.mode == AdsPolicy.AdsMode.YES, getActivity(), shouldShowAds());
        }
    }

    public AdsUi getAdManager(){
        if (adManager == null){
            adManager = AdsUiHelper.getHelper(false);
        }
        return adManager;
    }
}
