package ads.ui;

import android.app.Activity;

import adsregistry.AdsRegistry;
import logging.AppLogger;

/** Helper class for using Ads */
public class AdsUiHelper {

    /**
     * Must be assigned before getHelper is used. While it is null, getHelper logs and returns
     * null.
     */
    public static AdsUi instance;

    public static AdsUi getHelper(boolean adsHelperTwo) {
        if (AdsRegistry.adsManager != null) {
            return AdsRegistry.adsManager.setPreferred(adsHelperTwo);
        }

        AppLogger.log("AdsUiHelper and DualAdsUiHelper are NULL. Please call init() in application.");
        return null;
    }

    /**
     * @return true if the activity is null, finishing or destroyed.
     */
    public static boolean isActivityGone(Activity activity) {
        // Null is checked first, so the other two calls are only made on a real activity.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
