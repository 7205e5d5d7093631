/*
 * Receives the result of a native ad load and shows it inside a FrameLayout. On an error it hides
 * the container. On success it inflates layoutRes, treats the layout's first child as a
 * NativeAdView, binds each asset of the Google Mobile Ads NativeAd to the view found by its id,
 * and registers the ad with that view. Then it swaps the result into the container. The cache
 * passed in is used as a NativeAdLoader to build the video callback.
 */
package ads.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.velrobex.colombiacalendar.R;

import logging.AppLogger;
import app.ads.NativeAdLoader;
import app.ads.VideoCallback;
import text.Strings;

/** Binds native ad to FrameLayout */
public class NativeAdBinder implements AdLoadListener<Object> {

    public final int layoutRes;
    public final Activity activity;
    /**
     * Must be a NativeAdLoader instance, because onAdLoaded casts it to one.
     */
    public final AdCache cache;
    public final FrameLayout container;
    public final LayoutInflater inflater;

    public NativeAdBinder(
            AdCache cache,
            Activity activity,
            FrameLayout container,
            LayoutInflater inflater,
            int layoutRes) {
        this.cache = cache;
        this.activity = activity;
        this.container = container;
        this.inflater = inflater;
        this.layoutRes = layoutRes;
    }

    @Override
    public void onErrorMessage(String msg) {
        AppLogger.log(Strings.format("Error loading native ads. Error message: ", msg));
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onErrorCode(int errorCode) {
        AppLogger.log(Strings.format("Error loading native ads. Error code: ", errorCode));
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdLoaded(Object ad) {
        AppLogger.delegate.log("onNativeAdLoaded");
        // A destroyed activity can no longer show the ad, so the ad is destroyed here instead of
        // being bound.
        if (activity.isDestroyed()) {
            AppLogger.delegate.log("onNativeAdLoaded: activity is desctroyed. Destroying nativeAd.");
            NativeAd nativeAd = (NativeAd) ad;
            if (nativeAd != null) {
                nativeAd.destroy();
            }
            return;
        }

        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
        // Inflated with no parent; the layout's first child must be a NativeAdView, or the cast
        // below fails.
        ViewGroup adContainer = (ViewGroup) inflater.inflate(layoutRes, null);
        View child = adContainer.getChildAt(0);
        // Throws ClassCastException when the cache is any other AdCache subtype.
        NativeAdLoader loader = (NativeAdLoader) cache;
        NativeAd nativeAd = (NativeAd) ad;
        NativeAdView adView = (NativeAdView) child;

        // Bind the ad's assets to the views of the inflated layout
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        // Unlike the other text assets, the headline has no branch that hides its view.
        if (adView.getHeadlineView() != null) {
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        }
        // Media content is optional, and the media view is filled only when both the view and the
        // content exist.
        if (adView.getMediaView() != null && nativeAd.getMediaContent() != null) {
            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        }
        // Same pattern for each optional asset below: a null asset hides its view with GONE;
        // otherwise the view is made VISIBLE and filled.
        if (adView.getBodyView() != null) {
            if (nativeAd.getBody() == null) {
                adView.getBodyView().setVisibility(View.GONE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }
        }
        if (adView.getCallToActionView() != null) {
            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.GONE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
        }
        if (adView.getIconView() != null) {
            if (nativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
        }
        if (adView.getPriceView() != null) {
            if (nativeAd.getPrice() == null) {
                adView.getPriceView().setVisibility(View.GONE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
            }
        }
        if (adView.getStoreView() != null) {
            if (nativeAd.getStore() == null) {
                adView.getStoreView().setVisibility(View.GONE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
            }
        }
        // getStarRating returns a Double, so it is converted to float for the RatingBar.
        if (adView.getStarRatingView() != null) {
            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.GONE);
            } else {
                ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
        }
        if (adView.getAdvertiserView() != null) {
            if (nativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.GONE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
        }
        // Called after all asset views are set and filled, so the SDK can take over the fully
        // bound view.
        adView.setNativeAd(nativeAd);
        // Only video content gets lifecycle callbacks, which are tied to the loader.
        VideoController videoController = nativeAd.getMediaContent() != null
                ? nativeAd.getMediaContent().getVideoController() : null;
        if (videoController != null && videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new VideoCallback(loader));
        }

        // Clears any previous ad, so the container holds just this one.
        container.removeAllViews();
        container.addView(adContainer);
    }

    @Override
    public void onLoadCompleted() {
        // No need for any action
    }
}
