package app.ads;

import android.content.Context;

import ads.AdUnitIds;

/**
 * Banner unit id lookup for dialogs.
 */
public final class AdUnits {

    private AdUnits() {
    }

    /** The banner unit id. */
    public static String getAdUnitId(Context context) {
        return AdUnitIds.Companion.bannerAdUnitId(context);
    }
}
