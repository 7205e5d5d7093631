/*
 * Gates ads with a four-minute interval (240000 ms) and timestamps kept in shared preferences, and
 * holds the ad mode in a static field backed by preferences. mode stays DUNNO until loadMode or
 * setMode runs; shouldShowAds combines mode with shouldLoadAds.
 */
package ads.ui;

import android.content.Context;
import android.text.TextUtils;

import java.util.Random;

import app.prefs.PreferenceHelper;

public final class AdsPolicy {

    private static final long AD_INTERVAL = 4 * 60 * 1000; // 4 min
    private static final String AD_TIME = "adsShownTime";
    public static AdsMode mode = AdsMode.DUNNO;

    public static boolean shouldLoadAds(Context context) {
        long currentTime = System.currentTimeMillis();
        long adTime =
                context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                        .getLong("lastLoadAdsTime", 0);

        // Loads are refused inside the interval: last load at 100000 and now 300000 gives 60000 <=
        // 100000, so false; a missing value reads as 0.
        if (currentTime - AD_INTERVAL <= adTime) {
            return false;
        }

        // Only draws 0 to 29 pass, about a 30% chance.
        if (new Random().nextInt(100) + 0 >= 30) {
            return false;
        }
        return true;
    }

    public static boolean claimAdsShownSlot(Context context) {
        long currentTime = System.currentTimeMillis();
        String adTime = PreferenceHelper.getPreference(context, AD_TIME);
        // Needs strictly more than the interval since the stored time; a missing or empty value
        // counts as 0, so the first call succeeds and records now.
        if (currentTime - AD_INTERVAL > (!TextUtils.isEmpty(adTime) ? Long.parseLong(adTime) : 0L)) {
            PreferenceHelper.putStringPreference(context, AD_TIME, String.valueOf(currentTime));
            return true;
        }
        return false;
    }

    /**
     * Only YES is saved as true, so setMode with DUNNO saves false and a later loadMode restores
     * NO.
     */
    public static void setMode(Context context, AdsMode _mode) {
        mode = _mode;
        context
                .getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .edit()
                .putBoolean("show_ads", (_mode == AdsMode.YES))
                .commit();
    }

    /**
     * Restores the mode saved by setMode: YES or NO as saved, DUNNO when nothing was saved yet.
     */
    public static void loadMode(Context context) {
        android.content.SharedPreferences prefs =
                context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        if (prefs.contains("show_ads")) {
            mode = prefs.getBoolean("show_ads", true) ? AdsMode.YES : AdsMode.NO;
        } else {
            mode = AdsMode.DUNNO;
        }
    }

    /**
     * forcedShow skips the mode check but still obeys the interval and the random gate.
     */
    public static boolean shouldShowAds(Context context, boolean forcedShow) {
        if (forcedShow) {
            return shouldLoadAds(context);
        }
        return mode == AdsMode.YES && shouldLoadAds(context);
    }

    public enum AdsMode {
        YES,
        NO,
        DUNNO
    }
}
