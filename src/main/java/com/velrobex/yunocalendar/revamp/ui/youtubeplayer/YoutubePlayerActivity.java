/*
 * Plays one YouTube video whose id is passed in the VIDEO_ID extra. onCreate ties the player view
 * to the activity's lifecycle and adds a PlayerReadyListener, which starts the video and installs
 * a FullScreenListener. That listener sets exitFullscreen, which onBackPressed and the close icon
 * use to leave full screen before the activity closes.
 */
package com.velrobex.yunocalendar.revamp.ui.youtubeplayer;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.velrobex.colombiacalendar.R;

import java.util.Objects;

import app.calendar.util.ActivityViews;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class YoutubePlayerActivity extends AppCompatActivity {
    /**
     * Gives FullScreenListener the activity window and the views it hides in full screen.
     */
    public ActivityViews fullScreenHelper;
    public YouTubePlayerView playerView;
    public String videoId;
    /**
     * Leaves the player's full screen while it is shown; null otherwise.
     */
    public Function0<Unit> exitFullscreen;

    public YoutubePlayerActivity() {
        AppCompatActivity activity = this;
        // Starts empty, so onCreate treats a missing extra like an empty one.
        this.videoId = "";
        this.fullScreenHelper = new ActivityViews(activity);
    }

    // Leaves full screen first; otherwise handles back normally
    @Override
    public void onBackPressed() {
        if (exitFullscreen != null) {
            exitFullscreen.invoke();
        } else super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_youtube_player);
        this.playerView = (YouTubePlayerView)findViewById(R.id.youtube_player_view);
        findViewById(R.id.icon_text_view_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through onBackPressed, so a tap in full screen leaves full screen instead
                // of closing.
                YoutubePlayerActivity.this.onBackPressed();
            }
        });
        Bundle extras = getIntent().getExtras();
        if (extras != null) this.videoId = extras.getString("VIDEO_ID", "");

        // Without an id there is nothing to play, so the activity finishes before any player
        // listener is added.
        if (TextUtils.isEmpty(this.videoId)) {
            finish();
            return;
        }
        // The player view follows the activity lifecycle, which loadOrCueVideo in
        // PlayerReadyListener also reads.
        getLifecycle().addObserver(this.playerView);
        YouTubePlayerView youTubePlayerView = this.playerView;
        PlayerReadyListener playerReadyListener = new PlayerReadyListener(this);
        Objects.requireNonNull(youTubePlayerView);
        Intrinsics.checkParameterIsNotNull(playerReadyListener, "youTubePlayerListener");
        youTubePlayerView.addYouTubePlayerListener(playerReadyListener);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }
}
