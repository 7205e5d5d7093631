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

/**
 * Fragment base with lazily fetched AdsUi (false). Calls are skipped while it is null.
 */
public abstract class BaseAdsNonMvvmFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseBottomSheetDialogFragment<T, V> {
    public AdsUi adManager;

    public abstract boolean shouldShowAds();

    /**
     * The last argument is always false here and does not depend on shouldShowAds().
     */
    public void showBannerAd(FrameLayout adFrameLayout, String bannerAdId){
        if (getAdManager() != null) {
            getAdManager().showBanner(M0(),adFrameLayout,bannerAdId,false);
        }
    }

    @Override
    public void D3() {
        // Ad teardown comes before E is set.
        if (getAdManager() != null) {
            getAdManager().onDestroy();
        }
        E = true;
    }

    @Override
    public void N3(View v, Bundle savedInstanceState) {
        super.N3(v, savedInstanceState);
        // After super.N3, an ad is requested with M0() as host and consent only for AdsMode.YES.
        if (getAdManager() != null) {
            getAdManager().showAd(AdsPolicy.mode == AdsPolicy.AdsMode.YES, M0(), shouldShowAds());
        }
    }

    public AdsUi getAdManager(){
        if (adManager == null){
            adManager = AdsUiHelper.getHelper(false);
        }
        return adManager;
    }
}
