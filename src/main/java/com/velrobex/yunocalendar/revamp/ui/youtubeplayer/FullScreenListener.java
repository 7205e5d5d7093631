/*
 * Switches the YouTube player screen in and out of full screen when the player library reports it.
 * Entering stores the library's exit callback on YoutubePlayerActivity, locks landscape, sets the
 * system UI flags, attaches the player's full-screen view to the window's decor view and hides the
 * helper's views; exiting undoes each step. attachedFullscreenView is the state both calls share,
 * so exit removes the view that enter added.
 */
package com.velrobex.yunocalendar.revamp.ui.youtubeplayer;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.calendar.util.ActivityViews;

public class FullScreenListener implements FullscreenListener {

    public final YoutubePlayerActivity activity;

    /**
     * The view this listener has added to the decor view, or null when there is none.
     */
    private View attachedFullscreenView;

    public FullScreenListener(YoutubePlayerActivity activity) {
        this.activity = activity;
    }

    // Leaving full screen: portrait, stable layout flag only, helper views visible again
    @Override
    public void onExitFullscreen() {
        // Clearing the callback makes onBackPressed fall back to normal handling.
        activity.exitFullscreen = null;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ActivityViews helper = activity.fullScreenHelper;
        helper.activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (attachedFullscreenView != null) {
            ((ViewGroup) helper.activity.getWindow().getDecorView()).removeView(attachedFullscreenView);
            attachedFullscreenView = null;
        }
        for (View view : helper.views) {
            // onEnterFullscreen hides the same views.
            view.setVisibility(View.VISIBLE);
            view.invalidate();
        }
    }

    // Entering full screen: landscape, immersive system UI flags, helper views gone
    @Override
    public void onEnterFullscreen(View fullscreenView, Function0<Unit> exitFullscreen) {
        activity.exitFullscreen = exitFullscreen;
        // The orientation is locked while in full screen, until onExitFullscreen switches to portrait.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        ActivityViews helper = activity.fullScreenHelper;
        helper.activity.getWindow().getDecorView().setSystemUiVisibility(5894);
        ViewGroup decor = (ViewGroup) helper.activity.getWindow().getDecorView();
        // A second enter without an exit first removes the earlier view, so this listener keeps
        // one attached at a time.
        if (attachedFullscreenView != null) {
            decor.removeView(attachedFullscreenView);
        }
        decor.addView(fullscreenView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        attachedFullscreenView = fullscreenView;
        View[] views = helper.views;
        for (View view : views) {
            view.setVisibility(View.GONE);
            view.invalidate();
        }
    }
}
