/*
 * Opens the exhibition image full screen by passing FullScreenExhibitionImageActivity.launch the
 * details activity, its imageUrl and its eventImageView.
 */
package com.velrobex.yunocalendar.revamp.ui.exhibition;

import android.view.View;

public class FullScreenImageClickListener implements View.OnClickListener {
    public final ExhibitionDetailsActivity activity;

    public FullScreenImageClickListener(ExhibitionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FullScreenExhibitionImageActivity.launch(activity, activity.imageUrl, activity.eventImageView);
    }

}
