/*
 * Runnable that empties the video duration label of the given YouTubePlayerSeekBar when run.
 */
package app.seekbar;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar;

public final class VideoDurationUpdater implements Runnable {
    public final YouTubePlayerSeekBar seekBar;

    @Override
    public final void run() {
        seekBar.getVideoDurationTextView().setText("");
    }

    public VideoDurationUpdater(YouTubePlayerSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
