/*
 * Offers a one-entry region list and decides whether the daily reminder is due, using the last run
 * time stored in AppPrefs. This class only reads that time and never writes it.
 */
package app.settings2;

import android.content.Context;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.model.Region;

import java.util.ArrayList;
import java.util.Calendar;

import app.prefs.AppPrefs;

import app.reminder.ReminderSettings;

public class ReminderHelper {

    public static ArrayList<Region> getRegions() {
        ArrayList<Region> items = new ArrayList<>();
        items.add(new Region(0, R.string.region_all, "ALL"));
        return items;
    }

    /**
     * True when the last run was on a different calendar day and the current local hour is at
     * or past the reminder hour.
     */
    public static boolean shouldShowReminder(Context context) {

        long lastRunTime = AppPrefs.getLong(context, "CheckReminderLastRunTime");

        Calendar now = Calendar.getInstance();
        // Day-of-year is at most 366, so year × 1000 + day gives one number per date. For example,
        // day 60 of 2024 becomes 2024060.
        int todayDate = now.get(Calendar.YEAR) * 1000 + now.get(Calendar.DAY_OF_YEAR);
        Calendar lastRun = Calendar.getInstance();
        lastRun.setTimeInMillis(lastRunTime);
        int lastRunDate = lastRun.get(Calendar.YEAR) * 1000 + lastRun.get(Calendar.DAY_OF_YEAR);

        // A run earlier today blocks the reminder whatever the hour is.
        if (todayDate == lastRunDate) return false;

        int currentHour = now.get(Calendar.HOUR_OF_DAY);
        int reminderHour = ReminderSettings.getReminderHour(context);

        return (currentHour >= reminderHour);
    }
}
