/*
 * Attached to the full-screen activity's Glide image request; both callbacks do the same thing, so
 * the screen is never left waiting on its transition.
 */
package com.velrobex.yunocalendar.revamp.ui.exhibition;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Starts the postponed enter transition once the full screen image request has finished, whether it failed or not.
 */
public class FullScreenPostponedTransitionListener implements RequestListener<Drawable> {
    public final FullScreenExhibitionImageActivity activity;

    public FullScreenPostponedTransitionListener(FullScreenExhibitionImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        activity.startPostponedEnterTransition();
        // Returning false lets Glide go on with its normal failure handling, such as showing an
        // error drawable.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
            boolean isFirstResource) {
        activity.startPostponedEnterTransition();
        // Returning false lets Glide put the loaded drawable on the target as usual.
        return false;
    }
}
