/*
 * Handles the end of a drawable-resource load in the gallery pager. Every failure is reported with
 * Glide's message. A finished image posts ShowZoomImageAnimation on the default EventBus when the
 * adapter's zoom flag is on.
 */
package app.gallery;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.velrobex.yunocalendar.eventbus.ShowZoomImageAnimation;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import app.core.AppUtils;

public class ResourceImageListener implements RequestListener<Drawable> {

    public final GalleryPagerAdapter owner;
    public final ViewGroup container;

    public ResourceImageListener(final GalleryPagerAdapter owner, final ViewGroup container) {
        this.owner = owner;
        this.container = container;
    }

    // Load failed
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // A null message is appended as the text null, and returning false lets Glide show the
        // error drawable.
        AppUtils.dispatchEvent(container.getContext(), "Error", "Glide - " + e.getMessage());
        return false;
    }

    // Resource ready
    @Override
    public boolean onResourceReady(Drawable o, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable resource = (Drawable)o;

        if (owner.zoomAnimationEnabled) {
            // The flag is read now, so toggling it mid-load changes whether the event is posted.
            EventBus.getDefault().post(new ShowZoomImageAnimation());
        }

        // False lets Glide set the drawable on the view as usual.
        return false;
    }
}
