/*
 * Relays interstitial full-screen events to the owning AdsManager. It clears the held interstitial
 * once the ad is shown or fails, so it cannot be shown twice, and calls the manager's callback
 * when the ad closes or fails to show.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import logging.AppLogger;

public class FullScreenListener extends FullScreenContentCallback {

    public final AdsManager owner;

    public FullScreenListener(AdsManager owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if (owner.callback != null) {
            owner.callback.onComplete();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError e) {
        AppLogger.log("AdMob onInterstitialFailed: " + e.getMessage());
        owner.interstitialAd = null;
        if (owner.callback != null) {
            owner.callback.onComplete();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The field is cleared on show; the later dismissal only notifies the callback.
        owner.interstitialAd = null;
    }
}
