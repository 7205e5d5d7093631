/*
 * Glide request listener that posts ShowZoomImageAnimation on the default EventBus when the image
 * resource is ready and stays silent on failure. Its constructor ignores the activity it is given.
 */
package com.velrobex.yunocalendar.activity;

import com.bumptech.glide.load.engine.GlideException;
import com.velrobex.yunocalendar.eventbus.ShowZoomImageAnimation;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Image load listener that posts the zoom image animation event once the image is ready.
 */
public class ZoomImageRequestListener2 implements RequestListener<Object> {

    public ZoomImageRequestListener2(final FullScreenImageActivity fullScreenImageActivity) {}

    @Override
    public boolean onLoadFailed(final GlideException e, final Object model, final Target<Object> target, final boolean isFirstResource) {
        // False means the failure is not consumed here, so Glide goes on to notify the target as
        // normal.
        return false;
    }

    @Override
    public boolean onResourceReady(final Object resource, final Object model, final Target<Object> target, final com.bumptech.glide.load.DataSource dataSource, final boolean isFirstResource) {
        //Show zoom image animation.
        EventBus.getDefault().post(new ShowZoomImageAnimation());
        // Returning false keeps Glide's normal step of setting the loaded resource on the target.
        return false;
    }

}
