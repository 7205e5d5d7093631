/*
 * Loads native ads through Google Mobile Ads, keeping one AdLoader per ad unit id so a unit cannot
 * start a new request while its previous one is still loading. Each loaded ad or error code goes
 * to the given listener. onLoadCompleted is signalled once the stored loader for that unit reports
 * it is no longer loading. The map of loaders is created on first access.
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import ads.ui.AdCache;
import ads.ui.AdLoadListener;
import ads.ui.AdsUiHelper;

import java.util.HashMap;

public class NativeAdLoader extends AdCache<NativeAd, NativeAdView> {

    /**
     * Holds the latest loader for each unit id; each new request replaces it.
     */
    public HashMap<String, AdLoader> loaders;

    public HashMap<String, AdLoader> getLoaders() {
        if (loaders == null) {
            loaders = new HashMap<>();
        }
        return loaders;
    }

    public void loadNativeAds(final Activity context, final String adId, int numberOfAds, final AdLoadListener<? super NativeAd> listener) {
        // Returns without notifying the listener when the activity is gone.
        if (AdsUiHelper.isActivityGone(context)) return;
        final String adUnitId = adId;
        // The error is reported and no request is built for this id.
        if (context == null || TextUtils.isEmpty(adUnitId)) {
            if (listener != null) {
                listener.onErrorMessage("Null context or empty ad unit id");
            }
            return;
        }
        AdLoader adLoaderRef = null;
        if (getLoaders().containsKey(adUnitId)) {
            adLoaderRef = getLoaders().get(adUnitId);
        }
        // A request for a busy unit is refused with an error message, not queued.
        if (adLoaderRef != null && adLoaderRef.isLoading()) {
            listener.onErrorMessage("AdLoader is already loading previous request");
        } else {
            // Builds a loader for this unit with muted, click-to-expand video, AdChoices at the
            // top right and one image per ad.
            final AdLoader loader = new AdLoader.Builder(context, adUnitId).forNativeAd(
                            new NativeAd.OnNativeAdLoadedListener() {
                                @Override
                                public void onNativeAdLoaded(NativeAd nativeAd) {
                                    if (listener != null) {
                                        listener.onAdLoaded(nativeAd);
                                        // For a multi-ad request this runs for each ad, but
                                        // completion is reported only once the loader has finished
                                        // them all.
                                        if (getLoaders().containsKey(adUnitId) && !getLoaders().get(adUnitId).isLoading()) {
                                            listener.onLoadCompleted();
                                        }
                                    }
                                }
                            })
                    .withAdListener(
                            new AdListener() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    if (listener != null) {
                                        listener.onErrorCode(loadAdError.getCode());
                                        if (getLoaders().containsKey(adUnitId) && !getLoaders().get(adUnitId).isLoading()) {
                                            listener.onLoadCompleted();
                                        }
                                    }
                                }
                            })
                    .withNativeAdOptions(new NativeAdOptions.Builder()
                    .setVideoOptions(new VideoOptions.Builder()
                            .setClickToExpandRequested(true)
                            .setStartMuted(true)
                            .build())
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .setRequestMultipleImages(false)
                    .build())
                    .build();
            // A fresh request is built here instead of AdHelper's cached one.
            AdRequest adRequest = new AdRequest.Builder().build();
            // loadAd fetches a single ad; loadAds fetches the given count, e.g. 2 when called from
            // showInterstitial.
            if (numberOfAds == 1) {
                loader.loadAd(adRequest);
            } else {
                loader.loadAds(adRequest, numberOfAds);
            }
            // Recorded so the busy check and the completion checks find this loader by unit id.
            getLoaders().put(adUnitId, loader);
        }

    }


}
