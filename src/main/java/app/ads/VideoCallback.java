/*
 * Video lifecycle callback that keeps the default end-of-video handling; the loader passed in is
 * not kept.
 */
package app.ads;

import com.google.android.gms.ads.VideoController;

public class VideoCallback extends VideoController.VideoLifecycleCallbacks {

    public VideoCallback(NativeAdLoader nativeAdLoader) {
        super();
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
