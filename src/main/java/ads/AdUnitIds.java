package ads;

import android.content.Context;

import com.velrobex.colombiacalendar.R;

/**
 * The app's ad unit ids, read from resources.
 */
public final class AdUnitIds {

    public static final Companion Companion = new Companion();

    private AdUnitIds() {
    }

    /** The ids as Kotlin-style companion calls, e.g. AdUnitIds.Companion.bannerAdUnitId(ctx). */
    public static final class Companion {

        private Companion() {
        }

        /** The unit id of the banner at the foot of a screen. */
        public String bannerAdUnitId(Context context) {
            return context.getString(R.string.banner_ad_unit_id);
        }

        /** The unit id of the full-screen ad shown when a screen closes. */
        public String interstitialAdUnitId(Context context) {
            return context.getString(R.string.interstitial_ad_unit_id);
        }
    }
}
