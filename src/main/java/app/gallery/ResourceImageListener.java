package app.gallery;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.velrobex.yunocalendar.eventbus.ShowZoomImageAnimation;

import org.greenrobot.eventbus.EventBus;

import e7.d_2;

import f7.g_2;

import app.core.AppUtils;

/**
 * Listener for a gallery image loaded from a drawable resource. Unlike the URL listener, it
 * reports every load error, prefixed with "Glide - ".
 */
public class ResourceImageListener implements d_2 {

    public final GalleryPagerAdapter owner;
    public final ViewGroup container;

    public ResourceImageListener(final GalleryPagerAdapter owner, final ViewGroup container) {
        this.owner = owner;
        this.container = container;
    }

    // Load failed
    @Override
    public boolean a(GlideException e, Object model, g_2 target, boolean isFirstResource) {
        AppUtils.dispatchEvent(container.getContext(), "Error", "Glide - " + e.getMessage());
        return false;
    }

    // Resource ready
    @Override
    public boolean b(Object o, Object model, g_2 target, DataSource dataSource, boolean isFirstResource) {
        Drawable resource = (Drawable)o;

        // The flag is read at callback time, so turning it off later also stops the event.
        if (owner.zoomAnimationEnabled) {
            EventBus.getDefault().g(new ShowZoomImageAnimation());
        }

        return false;
    }
}
