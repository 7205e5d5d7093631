/*
 * Declares what an ad helper offers an activity: loading and showing interstitials, placing banner
 * and native ads into a FrameLayout, and the onDestroy and resume lifecycle hooks. setPreferred
 * returns an AdsUi, so the choice can be chained straight into the other calls.
 */
package ads.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public interface AdsUi<T, U> {

    AdsUi setPreferred(boolean adsHelperTwo);

    boolean canShowAds(Activity activity);

    void showLoadedInterstitial(Activity activity);

    void loadInterstitial(
            Activity activity, String adUnitId, AdCallback callback, boolean forceToLoad);

    void showInterstitial(Activity activity, String adKey);

    void showBanner(Activity activity, FrameLayout adContainer, String adUnitId, boolean forceToShow);

    void showAd(boolean includeNativeAd, Activity activity, boolean wantToShowInterstitialAd);

    void onDestroy();

    void resume();

    void loadNativeAd(
            LayoutInflater inflater, Activity activity, FrameLayout adContainer, String adUnitId,
            int layoutId);
}
