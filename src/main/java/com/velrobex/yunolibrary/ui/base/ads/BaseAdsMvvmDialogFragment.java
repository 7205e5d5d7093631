/*
 * Dialog-fragment base that, once its view exists, asks a lazily created AdsUi to show an ad
 * hosted by the enclosing activity. It releases that manager in onDestroy before the fragment's
 * own teardown. getAdManager builds the manager on first use with AdsUiHelper.getHelper(false) and
 * caches it in adManager.
 */
package com.velrobex.yunolibrary.ui.base.ads;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velrobex.yunolibrary.ui.base.BaseDialogFragment;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import ads.ui.AdsPolicy;
import ads.ui.AdsUi;
import ads.ui.AdsUiHelper;

public abstract class BaseAdsMvvmDialogFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseDialogFragment<T, V> {
    public AdsUi adManager;

    public abstract boolean shouldShowAds();

    @Override
    public void onDestroy() {
        if (getAdManager() != null) {
            getAdManager().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Runs after super.N3, passing getActivity() as host and consent only when mode is YES.
        if (getAdManager() != null) {
            getAdManager().showAd(AdsPolicy.mode == AdsPolicy.AdsMode.YES, getActivity(), shouldShowAds());
        }
    }

    public AdsUi getAdManager(){
        if (adManager == null){
            // Fragment bases request the helper with false, where the activity bases pass true.
            adManager = AdsUiHelper.getHelper(false);
        }
        return adManager;
    }
}
