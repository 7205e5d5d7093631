/*
 * Stand-in for Google Mobile Ads' FullScreenContentCallback (play-services-ads, not served here).
 */
package com.google.android.gms.ads;

/** Events of a full-screen ad; every method does nothing by default. */
public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }
}
