/*
 * Shows or hides the manager's banner according to load events. It reaches the manager through its
 * callback, cast to AdsManager.ManagerBannerCallback. On success the banner replaces whatever the
 * container held.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import ads.BannerCallback;

public class BannerListener extends AdListener {

    public final BannerCallback listener;

    public BannerListener(BannerCallback listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError e) {
        // On failure only the view is hidden; the container keeps its size and contents.
        if (listener != null && ((AdsManager.ManagerBannerCallback) listener).getManager().bannerView != null) {
            ((AdsManager.ManagerBannerCallback) listener).getManager().bannerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdLoaded() {
        if (listener != null) {
            AdsManager manager = ((AdsManager.ManagerBannerCallback) listener).getManager();
            if (manager.bannerView != null) {
                manager.bannerView.setVisibility(View.VISIBLE);
                // Clearing first detaches the banner if it is already inside, since adding a view
                // that still has a parent throws.
                manager.container.removeAllViews();
                manager.container.addView(manager.bannerView);
            }
        }
    }
}
