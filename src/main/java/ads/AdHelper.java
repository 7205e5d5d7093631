package ads;

import android.app.Activity;

/**
 * Picks the banner unit id for a screen's ad place.
 */
public final class AdHelper {

    public static final Companion Companion = new Companion();

    private AdHelper() {
    }

    /** Kotlin-style companion: AdHelper.Companion.build(activity). */
    public static final class Companion {

        private Companion() {
        }

        /** The banner unit id for the activity's ad place. */
        public String build(Activity activity) {
            return AdUnitIds.Companion.bannerAdUnitId(activity);
        }
    }
}
