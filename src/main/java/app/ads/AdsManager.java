/*
 * Implements the app's ad UI contract with Google Mobile Ads for banners, one interstitial and
 * native ads. The usual order is: initialize configures the SDK, loadInterstitial records a unit
 * id for the activity plus a callback, and showBanner builds the banner view for a container.
 * showAd then loads the banner and the interstitial, once per cycle, guarded by the requested flag
 * that resume clears. The loaded interstitial sits in a field that FullScreenListener clears once
 * it is shown or fails, and showLoadedInterstitial displays it. Native ads go through the
 * NativeAdLoader shared in AdHelper.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import ads.ui.AdCallback;
import ads.ui.AdsPolicy;
import ads.ui.AdsUi;
import ads.ui.AdsUiHelper;
import ads.BannerCallback;
import ads.ui.NativeAdBinder;
import ads.ui.NativeAdCacheListener;

import logging.AppLogger;
import app.prefs.PreferenceHelper;

import java.util.Arrays;
import java.util.List;

public class AdsManager implements AdsUi<NativeAd, NativeAdView> {

    /**
     * Set by showBanner. BannerListener puts the banner into it when an ad loads.
     */
    public FrameLayout container;
    public AdView bannerView;
    /**
     * Makes showAd do its load work only once until resume resets the flag.
     */
    public boolean requested = false;
    public InterstitialAd interstitialAd;
    public AdCallback callback;
    /**
     * Chooses the showAd branch: when false, only the banner is handled and no interstitial is
     * requested.
     */
    public boolean enabled = true;

    public AdsManager(boolean enabled) {
        super();
        this.enabled = enabled;
    }

    @Override
    public boolean canShowAds(Activity activity) {
        // claimAdsShownSlot is evaluated last, so it only runs when an interstitial is loaded and
        // the mode is YES.
        return interstitialAd != null && AdsPolicy.mode == AdsPolicy.AdsMode.YES && AdsPolicy.claimAdsShownSlot(activity);
    }

    @Override
    public AdsUi setPreferred(boolean enabled) {
        // Returns a new manager instead of changing this one, so the banner, interstitial and
        // callback are not carried over.
        return new AdsManager(enabled);
    }

    @Override
    public void loadInterstitial(Activity activity, String id, AdCallback callback, boolean isRewardedAd) {
        // Mutes ad audio for the whole app. No load happens here; showAd later looks the id up
        // under the same class-name key.
        MobileAds.setAppVolume(0f);
        AdHelper.adUnitIds.put(activity.getLocalClassName(), id);
        this.callback = callback;
    }

    @Override
    public void showAd(boolean pin, Activity activity, boolean isOnCreate) {
        // Until resume, later calls only hide the banner view, and only when pin is false.
        if (!requested) {
            requested = true;
            if (enabled) {
                FrameLayout container = this.container;
                AdView bannerView = this.bannerView;
                InterstitialAdLoadCallback listener = new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Storing the ad and attaching the full-screen listener lets show and
                        // dismiss events reach the callback and clear this field.
                        interstitialAd = ad;
                        PreferenceHelper.putLongPreference(activity, "lastLoadAdsTime", System.currentTimeMillis());
                        interstitialAd.setFullScreenContentCallback(new FullScreenListener(AdsManager.this));
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError e) {
                        AppLogger.log("onAdFailedToLoad: " + e.getMessage());
                        interstitialAd = null;
                    }
                };
                AdSize adSize = AdHelper.adSize;
                if (!AdsUiHelper.isActivityGone(activity)) {
                    if (pin) {
                        // Without a container or banner view (showBanner not called yet), only the
                        // interstitial is requested.
                        if (container == null || bannerView == null) {
                            if (!TextUtils.isEmpty(AdHelper.adUnitIds.get(activity.getLocalClassName()))) {
                                String adUnitId = AdHelper.adUnitIds.get(activity.getLocalClassName());
                                if (AdsPolicy.shouldShowAds(activity, true) && pin && !TextUtils.isEmpty(adUnitId)) {
                                    InterstitialAd.load(activity, adUnitId, AdHelper.getAdRequest(), listener);
                                }
                            }
                        } else {
                            container.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(AdHelper.adUnitIds.get(activity.getLocalClassName()))) {
                                // The banner loads whenever both views exist. The interstitial
                                // also needs a stored unit id and the policy check to pass.
                                AdHelper.loadOrHideBanner(pin, container, bannerView);
                                String adUnitId = AdHelper.adUnitIds.get(activity.getLocalClassName());
                                if (AdsPolicy.shouldShowAds(activity, true) && pin && !TextUtils.isEmpty(adUnitId)) {
                                    InterstitialAd.load(activity, adUnitId, AdHelper.getAdRequest(), listener);
                                }
                            } else {
                                AdHelper.loadOrHideBanner(pin, container, bannerView);
                            }
                        }
                    } else if (container != null) {
                        // With pin false the container is hidden and the banner view is left
                        // untouched.
                        container.setVisibility(View.GONE);
                    }
                }

            } else {

                // Disabled path: banner only, and only when both the container and the view exist.
                FrameLayout container = this.container;
                AdView bannerView = this.bannerView;
                AdSize adSize = AdHelper.adSize;
                if (!AdsUiHelper.isActivityGone(activity)) {
                    if (pin) {
                        if (container != null && bannerView != null) {
                            container.setVisibility(View.VISIBLE);
                            AdHelper.loadOrHideBanner(pin, container, bannerView);
                        }
                    } else if (container != null) {
                        container.setVisibility(View.GONE);
                    }
                }
            }


        } else if (!pin && bannerView != null) {
            bannerView.setVisibility(View.GONE);
        }

    }


    @Override
    public void loadNativeAd(LayoutInflater layoutInflater, Activity activity, FrameLayout layout, String adId, int adTagLine) {
        // Created lazily and stored statically, so every manager shares one per-unit loader map.
        if (AdHelper.nativeLoader == null) {
            AdHelper.nativeLoader = new NativeAdLoader();
        }
        NativeAdLoader loader = AdHelper.nativeLoader;
        AppLogger.instance.write("loadSingleNativeAd", new Object[0]);
        if (!AdsUiHelper.isActivityGone(activity) && layout != null) {
            if (AdsPolicy.mode == AdsPolicy.AdsMode.YES) {
                // Requests one ad. NativeAdBinder receives it and fills the layout using the
                // inflater and tagline given.
                loader.loadNativeAds(activity, adId, 1,
                        new NativeAdBinder(loader, activity, layout, layoutInflater, adTagLine));
            } else {
                // Any mode other than YES hides the native slot instead of loading.
                layout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void resume() {
        // Lets the next showAd call run its load work again.
        requested = false;
    }


    @Override
    public void showInterstitial(Activity activity, String adUnitId) {
        if (AdHelper.nativeLoader == null) {
            AdHelper.nativeLoader = new NativeAdLoader();
        }
        NativeAdLoader loader = AdHelper.nativeLoader;
        if (!AdsUiHelper.isActivityGone(activity) && AdsPolicy.mode == AdsPolicy.AdsMode.YES) {
            // Requests two native ads for this unit into a cache listener. Nothing is displayed
            // here.
            loader.loadNativeAds(activity, adUnitId, 2, new NativeAdCacheListener(loader, adUnitId));
        }
    }

    @Override
    public void showLoadedInterstitial(Activity activity) {
        if (interstitialAd != null) {
            // Does nothing if no interstitial has loaded, or once one was shown, because
            // FullScreenListener then clears the field.
            interstitialAd.show(activity);
        }

    }

    @Override
    public void showBanner(Activity activity, FrameLayout container, String id, boolean isOnCreate) {
        this.container = container;
        // Sizes the container to the cached adaptive banner size, so the layout reserves the space
        // before the ad arrives.
        container.getLayoutParams().width = AdHelper.getAdSize(activity).getWidthInPixels(activity);
        container.getLayoutParams().height = AdHelper.getAdSize(activity).getHeightInPixels(activity);
        // The view is built once per manager. Later calls replace only the container and keep the
        // first unit id.
        if (bannerView == null) {
            // The listener reaches this manager through the inner callback, so it reads the
            // current bannerView and container when events fire.
            BannerListener listener = new BannerListener(new ManagerBannerCallback());
            AdView adView = new AdView(activity);
            adView.setAdUnitId(id);
            adView.setAdSize(AdHelper.getAdSize(activity));
            adView.setAdListener(listener);
            bannerView = adView;
        }
    }

    public void initialize(Context context, String id, boolean isDebug) {
        AppLogger.instance.write("initSdk", new Object[0]);
        // The ads mode a purchase or the user's account set survives restarts.
        AdsPolicy.loadMode(context);
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                AppLogger.instance.write("initSdk: onInitializationComplete", new Object[0]);
                // Set after initialization completes, so requests made from the listed devices are
                // served test ads.
                List<String> testDeviceIds = Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB",
                        "894AE43DCB0C543735C4729DFF7A1356",
                        "13213F254A51A9BF925114689B0E7B60",
                        "67F54D036F6FF0CFFEFF7E9C69877DD6",
                        "9749226C9478711EEA1708F368831B93");
                RequestConfiguration configuration =
                        new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
                MobileAds.setRequestConfiguration(configuration);
            }
        });
    }

    @Override
    public void onDestroy() {
        if (bannerView != null) {
            // Frees the banner's resources. Nulling the field lets showBanner build a new view.
            bannerView.destroy();
            bannerView = null;
        }
        if (interstitialAd != null) {
            interstitialAd = null;
        }
    }

    /** Banner callback bound to this manager, through which {@link BannerListener} reaches its views. */
    public class ManagerBannerCallback implements BannerCallback {

        /**
         * Gives BannerListener access to the enclosing manager and its current views.
         */
        public AdsManager getManager() {
            return AdsManager.this;
        }
    }

}
