/*
 * Handles the end of a URL image load in the gallery pager. Failures to resolve a host are
 * reported with the item's URL. A finished image posts ShowZoomImageAnimation on the default
 * EventBus when the adapter's zoom flag is on.
 */
package app.gallery;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.velrobex.yunocalendar.eventbus.ShowZoomImageAnimation;
import com.velrobex.yunocalendar.model.GalleryItem;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import app.core.AppUtils;

public class NetworkImageListener implements RequestListener<Drawable> {

    public final GalleryPagerAdapter owner;
    public final ViewGroup container;
    public final GalleryItem galleryItem;

    public NetworkImageListener(final GalleryPagerAdapter owner, //
                                final ViewGroup container, //
                                final GalleryItem galleryItem) {
        this.owner = owner;
        this.container = container;
        this.galleryItem = galleryItem;
    }

    // Load failed
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Reports only failures whose message contains unable to resolve, in any letter case; null
        // or empty messages and other errors pass silently.
        if (!TextUtils.isEmpty(e.getMessage())) {
            if(e.getMessage().toLowerCase().contains("unable to resolve")) {
                AppUtils.dispatchEvent(container.getContext(), "Error", galleryItem.getImageUrl() + " is down at full screen.");
            }
        }
        // False lets Glide go on to show the error drawable.
        return false;
    }

    // Resource ready
    @Override
    public boolean onResourceReady(Drawable o, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable resource = (Drawable)o;

        // The flag is read when the image arrives, not when loading began.
        if (owner.zoomAnimationEnabled) {
            EventBus.getDefault().post(new ShowZoomImageAnimation());
        }

        // False lets Glide put the drawable into the PhotoView and run the fade.
        return false;
    }
}
