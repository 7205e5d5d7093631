/*
 * Stand-in for Google Mobile Ads' MediaView (play-services-ads, not served here): shows the
 * placeholder media, a solid grey box with the word "Ad".
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.MediaContent;

/** The media asset view of a native ad. */
public class MediaView extends FrameLayout {

    private MediaContent mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(MediaContent mediaContent) {
        this.mediaContent = mediaContent;
        removeAllViews();
        if (mediaContent != null) {
            TextView label = new TextView(getContext());
            label.setText("Ad");
            label.setGravity(Gravity.CENTER);
            label.setTextColor(Color.DKGRAY);
            label.setBackgroundColor(Color.LTGRAY);
            addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }
}
