/*
 * Stand-in for Google Mobile Ads' LoadAdError (play-services-ads, not served here).
 */
package com.google.android.gms.ads;

/** The error of an ad load that failed. */
public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
