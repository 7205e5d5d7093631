/*
 * Logs a share event and then opens the system share chooser with a plain-text message built from
 * the share_message string formatted with the dynamic_link string, titled by share_dialog_title.
 */
package com.velrobex.yunocalendar.activity;

import android.content.Intent;
import android.view.View;

import com.velrobex.colombiacalendar.R;

import app.core.AppUtils;

/**
 * On click listener to for Share button in Full Screen Image Activity.
 */
public class FullScreenShareClickListener implements View.OnClickListener {

    public final FullScreenImageActivity activity;

    public FullScreenShareClickListener(final FullScreenImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        AppUtils.dispatchEvent(this.activity,
                "FullScreenImage Share",
                "Event: FullScreenImage Share");
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT,
                this.activity.getString(R.string.share_message,
                        this.activity.getString(R.string.dynamic_link)));
        // Started as a chooser through the activity's context field, so the user picks the target
        // app on every share.
        this.activity.context.startActivity(
                Intent.createChooser(intent,
                        this.activity.getString(R.string.share_dialog_title)));
    }

}
