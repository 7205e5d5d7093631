/*
 * Click handler that opens the exhibition location through MapLauncher, passing the exhibition's
 * event location, the activity's coordinates and its eventLocation field.
 */
package com.velrobex.yunocalendar.revamp.ui.exhibition;

import android.view.View;

import navigation.MapLauncher;

public class OpenLocationClickListener implements View.OnClickListener {
    public final ExhibitionDetailsActivity activity;

    public OpenLocationClickListener(ExhibitionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MapLauncher.openMap(activity.context, activity.exhibition.getEventLocation(), activity.latitude,
                activity.longitude, activity.eventLocation);
    }
}
