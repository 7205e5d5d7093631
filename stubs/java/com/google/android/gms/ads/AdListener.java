/*
 * Stand-in for Google Mobile Ads' AdListener (play-services-ads, not served here).
 */
package com.google.android.gms.ads;

/** Load events of a banner or native ad; every method does nothing by default. */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
