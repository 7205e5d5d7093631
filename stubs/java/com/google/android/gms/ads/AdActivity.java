/*
 * Stand-in for Google Mobile Ads' AdActivity (play-services-ads, not served here): the plain
 * placeholder screen of an interstitial, a solid grey screen with the word "Ad" that closes when
 * tapped or on back. The manifest declares it as it would the SDK's.
 */
package com.google.android.gms.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Shows the interstitial that InterstitialAd.show handed over. */
public class AdActivity extends Activity {

    /** The interstitial being shown; set by InterstitialAd.show just before it starts this screen. */
    public static InterstitialAd showing;

    private InterstitialAd ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ad = showing;
        showing = null;
        if (ad == null) {
            finish();
            return;
        }
        TextView label = new TextView(this);
        label.setText("Ad");
        label.setTextSize(48);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.DKGRAY);
        label.setBackgroundColor(Color.LTGRAY);
        label.setOnClickListener(v -> finish());
        setContentView(label);
        if (ad.getFullScreenContentCallback() != null) {
            ad.getFullScreenContentCallback().onAdShowedFullScreenContent();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (ad != null && ad.getFullScreenContentCallback() != null) {
            ad.getFullScreenContentCallback().onAdDismissedFullScreenContent();
        }
        ad = null;
    }
}
