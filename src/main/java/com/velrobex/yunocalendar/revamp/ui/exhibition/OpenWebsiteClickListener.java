/*
 * Opens the exhibition's website in whatever app handles ACTION_VIEW.
 */
package com.velrobex.yunocalendar.revamp.ui.exhibition;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class OpenWebsiteClickListener implements View.OnClickListener {
    public final ExhibitionDetailsActivity activity;

    public OpenWebsiteClickListener(ExhibitionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // URLs without a scheme can't be opened by a browser intent
        if (!activity.eventUrl.startsWith("http://") && !activity.eventUrl.startsWith("https://"))
            activity.eventUrl = "http://" + activity.eventUrl;
        // eventUrl was rewritten above and stays rewritten on the activity, so repeat clicks find
        // the scheme and don't add the prefix twice.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.eventUrl));
        activity.startActivity(intent);
    }
}
