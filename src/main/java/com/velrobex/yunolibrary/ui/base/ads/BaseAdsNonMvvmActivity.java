/*
 * Base for activities without a view model that drive ads through a lazily built AdsUi, obtained
 * from AdsUiHelper.getHelper(true) on first use and null-checked before each call. Every
 * onPostResume requests an app-open ad, with consent passed as true only for AdsMode.YES. When an
 * interstitial completes, onInterstitialClosed finishes the activity unless overridden. onDestroy
 * releases the ad manager first.
 */
package com.velrobex.yunolibrary.ui.base.ads;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.velrobex.yunolibrary.ui.base.BaseNonMvvmActivity;

import ads.ui.AdCallback;
import ads.ui.AdsPolicy;
import ads.ui.AdsUi;
import ads.ui.AdsUiHelper;

public abstract class BaseAdsNonMvvmActivity extends BaseNonMvvmActivity {
    public AdsUi adManager;

    public abstract boolean shouldShowAds();

    public void showInterstitialAd(String adUnitId){
        if (getAdManager() != null) {
            // Completion is routed to onInterstitialClosed, whose default is finish().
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
        // A missing ad manager means no ad can be shown.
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
            // The ad manager is torn down before the activity's own onDestroy runs.
            getAdManager().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();

        // Repeats on each return to the foreground, not only after creation.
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
