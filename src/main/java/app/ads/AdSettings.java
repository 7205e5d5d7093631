package app.ads;

import android.app.Activity;

import ads.AdUnitIds;

/**
 * Ad settings of a screen, as a Kotlin-style object: AdSettings.INSTANCE.forActivity(activity).
 */
public final class AdSettings {

    public static final AdSettings INSTANCE = new AdSettings();

    private AdSettings() {
    }

    /** The banner unit id for the activity's ad place. */
    public String forActivity(Activity activity) {
        return AdUnitIds.Companion.bannerAdUnitId(activity);
    }
}
