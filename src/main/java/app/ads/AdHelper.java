/*
 * Caches shared ad state in static fields: one AdRequest and one adaptive banner size, each built
 * on first use and then reused, plus a map from activity class name to ad unit id and a shared
 * native loader. The banner helper reuses the cached request and expects the view's unit id and
 * size to be set already.
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.HashMap;
import java.util.Map;

public class AdHelper {

    /**
     * Keyed by Activity.getLocalClassName(). Written by AdsManager.loadInterstitial and read when
     * showAd runs for the same activity.
     */
    public static Map<String, String> adUnitIds = new HashMap<>();
    public static AdRequest adRequest;
    public static AdSize adSize;
    public static NativeAdLoader nativeLoader;

    public static AdRequest getAdRequest() {
        if (adRequest == null) {
            adRequest = new AdRequest.Builder().build();
        }
        return adRequest;
    }

    public static AdSize getAdSize(Activity activity) {
        // Computed once, so later calls return the first size even after rotation or from another
        // activity.
        if (adSize == null) {
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            // Converts the pixel width to dp, e.g. 1080 px at density 2.75 gives 392.7, truncated
            // to 392.
            int adWidth = (int) (widthPixels / density);

            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
        }
        return adSize;
    }

    public static void loadOrHideBanner(boolean pin, FrameLayout container, AdView bannerView) {
        if (pin) {
            // With no unit id or no size, nothing is loaded and the view's visibility stays as it
            // was.
            if (!TextUtils.isEmpty(bannerView.getAdUnitId()) && bannerView.getAdSize() != null) {
                bannerView.loadAd(AdHelper.getAdRequest());
                bannerView.setVisibility(View.VISIBLE);
            }
        } else {
            container.removeAllViews();
            bannerView.setVisibility(View.GONE);
        }
    }
}
