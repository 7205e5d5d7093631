package com.velrobex.yunocalendar.revamp.ui.base;

import android.widget.FrameLayout;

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

    /** The interstitial that loadInterstitialAd prepared, shown by showInterstitialAd(). */
    public String interstitialAdUnitId;

    public void loadBannerAd(FrameLayout adFrameLayout, String bannerAdId) {
        showBannerAd(adFrameLayout, bannerAdId);
    }

    /** The screen's banner, as loadBannerAd. */
    public void showAds(FrameLayout adFrameLayout, String bannerAdId) {
        showBannerAd(adFrameLayout, bannerAdId);
    }

    /**
     * Hands the unit id to the ads manager (BaseAdsActivity.showInterstitialAd, which records it
     * for this screen): it loads when the screen resumes, under the ads gate.
     */
    public void loadInterstitialAd(String adUnitId) {
        interstitialAdUnitId = adUnitId;
        showInterstitialAd(adUnitId);
    }

    /** Whether an interstitial was prepared and ads may be shown to this user now. */
    public boolean isInterstitialAdReady() {
        return interstitialAdUnitId != null && shouldShowAds() && isAdAvailable();
    }

    /** Shows the loaded interstitial; the screen closes after it. */
    public void showInterstitialAd() {
        showLoadedInterstitial();
    }
}
