/*
 * Stand-in for Google Mobile Ads' MediaContent (play-services-ads, not served here).
 */
package com.google.android.gms.ads;

/** The media of a native ad; the placeholder's has no video. */
public final class MediaContent {

    private final VideoController videoController = new VideoController();

    public VideoController getVideoController() {
        return videoController;
    }

    public boolean hasVideoContent() {
        return videoController.hasVideoContent();
    }
}
