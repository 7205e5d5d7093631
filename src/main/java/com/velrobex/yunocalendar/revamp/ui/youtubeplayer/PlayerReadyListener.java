/*
 * Reacts to the YouTube player becoming ready by loading or cueing YoutubePlayerActivity's videoId
 * and registering a FullScreenListener on the activity's player view. The listener is added in the
 * activity's onCreate only after the empty-id check, so videoId is non-empty here.
 */
package com.velrobex.yunocalendar.revamp.ui.youtubeplayer;

import androidx.lifecycle.Lifecycle;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public class PlayerReadyListener extends AbstractYouTubePlayerListener {

    public final YoutubePlayerActivity activity;

    public PlayerReadyListener(YoutubePlayerActivity activity) {
        this.activity = activity;
    }

    // Loads or cues the video depending on the lifecycle state, then listens for full screen changes
    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        Lifecycle lifecycle = activity.getLifecycle();
        String videoId = activity.videoId;
        Intrinsics.checkParameterIsNotNull(youTubePlayer, "$this$loadOrCueVideo");
        Intrinsics.checkParameterIsNotNull(lifecycle, "lifecycle");
        Intrinsics.checkParameterIsNotNull(videoId, "videoId");
        // 0.0F is the start position in seconds, so playback begins at the start of the video.
        YouTubePlayerUtils.loadOrCueVideo(youTubePlayer,
                lifecycle,
                videoId,
                0.0F);

        YouTubePlayerView playerView = activity.playerView;
        com.velrobex.yunocalendar.revamp.ui.youtubeplayer.FullScreenListener fullScreenListener = new com.velrobex.yunocalendar.revamp.ui.youtubeplayer.FullScreenListener(activity);

        Objects.requireNonNull(playerView);
        Intrinsics.checkParameterIsNotNull(fullScreenListener, "fullScreenListener");
        // Each onReady call adds another FullScreenListener, and each one keeps its own
        // attached-view state.
        playerView.addFullscreenListener(fullScreenListener);
    }
}
