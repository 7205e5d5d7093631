/*
 * Stand-in for Google Mobile Ads' VideoOptions (play-services-ads, not served here).
 */
package com.google.android.gms.ads;

/** How video ads play. */
public final class VideoOptions {

    private final boolean startMuted;
    private final boolean clickToExpandRequested;

    VideoOptions(boolean startMuted, boolean clickToExpandRequested) {
        this.startMuted = startMuted;
        this.clickToExpandRequested = clickToExpandRequested;
    }

    public boolean getStartMuted() {
        return startMuted;
    }

    public boolean getClickToExpandRequested() {
        return clickToExpandRequested;
    }

    /** Builds VideoOptions. */
    public static final class Builder {
        private boolean startMuted = true;
        private boolean clickToExpandRequested;

        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public Builder setClickToExpandRequested(boolean clickToExpandRequested) {
            this.clickToExpandRequested = clickToExpandRequested;
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions(startMuted, clickToExpandRequested);
        }
    }
}
