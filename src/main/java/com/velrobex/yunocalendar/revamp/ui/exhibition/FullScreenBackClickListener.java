/*
 * Click handler for the full-screen image's back control; it runs the activity's normal back
 * handling, the same path as the system back button.
 */
package com.velrobex.yunocalendar.revamp.ui.exhibition;

import android.view.View;

public class FullScreenBackClickListener implements View.OnClickListener {
    public final FullScreenExhibitionImageActivity activity;

    public FullScreenBackClickListener(FullScreenExhibitionImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
