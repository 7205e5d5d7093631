/*
 * Handles a dialog button press, whichever button it was, by opening the device calendar's insert
 * screen for an all-day event that begins at the stored date. It then logs the action and clears
 * the event cache; when no app can take the insert intent it shows a message and logs an error
 * instead.
 */
package com.velrobex.yunocalendar.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.CalendarContract;

import com.velrobex.colombiacalendar.R;

import java.util.Date;

import app.settings2.EventCache;
import app.core.AppUtils;
import util.MessageUtils;

public class AddEventClickListener implements DialogInterface.OnClickListener {

    public final CalendarEventsActivity activity;
    /**
     * Must be non-null by the time the dialog is clicked, since onClick reads its epoch
     * milliseconds for the begin time.
     */
    public final Date startDate;

    public AddEventClickListener(final CalendarEventsActivity activity, Date startDate) {
        this.activity = activity;
        this.startDate = startDate;
    }
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        try {
            Intent intent = new Intent(Intent.ACTION_INSERT)
                    .setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, this.startDate.getTime());
            activity.startActivity(intent);
            AppUtils.dispatchEvent(activity.context, "Action", "Started Intent to Add Event (Event Screen)");
            // Reached only when startActivity did not throw, so the cache is kept when no calendar
            // app exists.
            EventCache.cachedEvents = null;
        } catch (ActivityNotFoundException e) {
            // no calendar app installed
            MessageUtils.showMessage(this.activity.context, R.string.calendar_app_missing);
            //Log the error event.
            AppUtils.dispatchEvent(this.activity.context,
                                   "Error",
                                   "Failed to add event because Calendar app is missing.");
        }
    }
}
