/*
 * Bottom-sheet dialog base with a lazily created AdsUi. On view creation it asks for an ad hosted
 * by getActivity(), it can place a banner into a given FrameLayout, and onDestroy releases the ad
 * manager before the sheet's own teardown. The manager comes from AdsUiHelper.getHelper(false) on
 * first use and is cached in adManager.
 */
package com.velrobex.yunolibrary.ui.base.ads;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.velrobex.yunolibrary.ui.base.BaseBottomSheetDialogFragment;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import ads.ui.AdsPolicy;
import ads.ui.AdsUi;
import ads.ui.AdsUiHelper;

public abstract class BaseAdsNonMvvmFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseBottomSheetDialogFragment<T, V> {
    public AdsUi adManager;

    public abstract boolean shouldShowAds();

    public void showBannerAd(FrameLayout adFrameLayout, String bannerAdId){
        if (getAdManager() != null) {
            // The final argument here is the literal false, independent of shouldShowAds(). The
            // host is getActivity(), which is null while the fragment is detached.
            getAdManager().showBanner(getActivity(),adFrameLayout,bannerAdId,false);
        }
    }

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
        // After super.N3, an ad is requested with getActivity() as host and consent only for AdsMode.YES.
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
