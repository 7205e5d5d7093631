/*
 * Loads a static map image for the exhibition's coordinates into the activity's map view, with a
 * placeholder shown while it loads.
 */
package com.velrobex.yunocalendar.revamp.ui.exhibition;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.GlideRequestManagerUtil;

import app.calendar.util.LazyKeyHolder;

import maps.ExhibitionUtils;

public class LoadExhibitionImageRunnable implements Runnable {
    public final ExhibitionDetailsActivity activity;

    public LoadExhibitionImageRunnable(ExhibitionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // a 600px wide map image with the same aspect ratio as the view
        int width = 600;
        int height = activity.mapImageView.getWidth();
        float ratio = (float) height / activity.mapImageView.getHeight();
        // Example: a view 1200 wide and 400 tall gives a ratio of 3, so the image is 200 pixels
        // tall.
        height = (int) (width / ratio);
        // The value from LazyKeyHolder is appended after the built URL as the key query parameter.
        GlideRequestManagerUtil.getForActivity(activity).load(ExhibitionUtils.buildStaticMapUrl(activity.latitude, activity.longitude,
                width, height, 17, true) + "&key=" + LazyKeyHolder.getValue())
                .placeholder(R.drawable.no_image)
                .into(activity.mapImageView);
    }
}
