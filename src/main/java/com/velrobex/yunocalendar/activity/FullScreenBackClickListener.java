package com.velrobex.yunocalendar.activity;

import android.view.View;

/**
 * Basic on click listener to go back to previous activity when back button is pressed.
 */
public class FullScreenBackClickListener implements View.OnClickListener{

    public final FullScreenImageActivity activity;

    public FullScreenBackClickListener(final FullScreenImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // Delegates to onBackPressed, so the button behaves exactly like the system back key.
        this.activity.onBackPressed();
    }
}
