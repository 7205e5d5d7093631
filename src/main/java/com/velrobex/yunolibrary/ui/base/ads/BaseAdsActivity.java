/*
 * Activity base that routes all ad work through a lazily created AdsUi. getAdManager builds it on
 * first use with AdsUiHelper.getHelper(true), and every ad method checks it for null first. After
 * each onPostResume an app-open ad is requested, with consent true only when AdsPolicy.mode is
 * YES. A completed interstitial finishes the activity by default, and the ad manager's onDestroy
 * runs before the activity's own.
 */
package com.velrobex.yunolibrary.ui.base.ads;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.velrobex.yunolibrary.ui.base.BaseActivity;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import ads.ui.AdCallback;
import ads.ui.AdsPolicy;
import ads.ui.AdsUi;
import ads.ui.AdsUiHelper;

public abstract class BaseAdsActivity<T extends ViewDataBinding, V extends BaseViewModel>  extends BaseActivity<T,V> {
    public AdsUi adManager;

    public abstract boolean shouldShowAds();

    public void showInterstitialAd(String adUnitId){
        if (getAdManager() != null) {
            // The callback's onComplete leads to onInterstitialClosed, which finishes the activity
            // unless a subclass overrides it.
            getAdManager().loadInterstitial(this, adUnitId, new AdCallback() {
                @Override
                public void onComplete() {
                    onInterstitialClosed();
                }
            },shouldShowAds());
        }
    }
    public void loadAppOpenAd(){
        if (getAdManager() != null) {
            getAdManager().showAd(isConsentGiven(),this,shouldShowAds());
        }
    }
    public void onInterstitialClosed(){finish();}
    public boolean isAdAvailable(){
        if (getAdManager() != null) {
            return getAdManager().canShowAds(this);
        }
        // With no ad manager, no ad is reported as available.
        return false;
    }
    public void showLoadedInterstitial(){
        if (getAdManager() != null) {
            getAdManager().showLoadedInterstitial(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (getAdManager() != null) {
            // Runs before super.onDestroy, so ad cleanup precedes the activity's own teardown.
            getAdManager().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();

        // Runs on every resume, not just the first, so showAd is asked again each time the
        // activity returns to the foreground.
        loadAppOpenAd();
    }

    public AdsUi getAdManager(){
        if (adManager == null){
            adManager = AdsUiHelper.getHelper(true);
        }
        return adManager;
    }
    public boolean isConsentGiven(){
        return AdsPolicy.mode == AdsPolicy.AdsMode.YES;
    }

    public void showBannerAd(FrameLayout adFrameLayout,String bannerAdId){
        if (getAdManager() != null) {
            getAdManager().showBanner(this,adFrameLayout,bannerAdId,shouldShowAds());
        }
    }
}
