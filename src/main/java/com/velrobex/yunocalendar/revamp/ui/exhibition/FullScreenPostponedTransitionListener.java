package com.velrobex.yunocalendar.revamp.ui.exhibition;

import com.bumptech.glide.load.engine.GlideException;

/**
 * Starts the postponed enter transition once the full screen image request has finished, whether it failed or not.
 */
public class FullScreenPostponedTransitionListener implements e7.d_2 {
    public final FullScreenExhibitionImageActivity activity;

    public FullScreenPostponedTransitionListener(FullScreenExhibitionImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean a(GlideException e, Object model, f7.g_2 target, boolean isFirstResource) {
        // Starting the transition on failure too keeps the full screen image from waiting forever
        // on its enter animation.
        activity.startPostponedEnterTransition();
        return false;
    }

    @Override
    public boolean b(Object resource, Object model, f7.g_2 target, com.bumptech.glide.load.a_2 dataSource,
            boolean isFirstResource) {
        // The success path does the same, and both callbacks return false.
        activity.startPostponedEnterTransition();
        return false;
    }
}
