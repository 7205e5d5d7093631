/*
 * Stand-in for Google Mobile Ads' InitializationStatus (play-services-ads, not served here).
 */
package com.google.android.gms.ads.initialization;

/** The result of MobileAds.initialize; the stand-in has no adapters to report. */
public interface InitializationStatus {
}
