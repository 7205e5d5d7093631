/*
 * Stand-in for Google Mobile Ads' AdRequest (play-services-ads, not served here): an empty request.
 */
package com.google.android.gms.ads;

/** One ad request; the stand-in carries no targeting. */
public class AdRequest {

    AdRequest() {
    }

    /** Builds an AdRequest. */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
