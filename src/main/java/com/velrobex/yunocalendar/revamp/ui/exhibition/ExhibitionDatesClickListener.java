/*
 * Click handler that hands the exhibition's latitude and longitude, converted to strings, and the
 * activity's eventLocation to ExhibitionUtils.openInMaps.
 */
package com.velrobex.yunocalendar.revamp.ui.exhibition;

import android.view.View;

import maps.ExhibitionUtils;

public class ExhibitionDatesClickListener implements View.OnClickListener {
    public final ExhibitionDetailsActivity activity;

    public ExhibitionDatesClickListener(ExhibitionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ExhibitionUtils.openInMaps(activity.context, String.valueOf(activity.latitude),
                String.valueOf(activity.longitude), activity.eventLocation);
    }
}
