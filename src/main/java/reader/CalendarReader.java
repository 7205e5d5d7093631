/*
 * Queries the CalendarContract provider in two steps. getAccounts lists the calendars and uses
 * their visible flag as the first selection. getEvents reads the event instances in a time range
 * and keeps only those whose calendar is a selected account in the list it is given. Columns are
 * read by position, so each projection's order must match the indices used in its loop.
 */
package reader;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import events.CalendarEvent;
import model.CalendarAccount;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Reads the device's calendars and their events through CalendarContract. The caller holds the
 * READ_CALENDAR permission.
 */
public final class CalendarReader {

    private static final String[] CALENDAR_PROJECTION = {
            CalendarContract.Calendars._ID,
            CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
            CalendarContract.Calendars.ACCOUNT_NAME,
            CalendarContract.Calendars.CALENDAR_COLOR,
            CalendarContract.Calendars.VISIBLE};

    private static final String[] INSTANCE_PROJECTION = {
            CalendarContract.Instances.CALENDAR_ID,
            CalendarContract.Instances.TITLE,
            CalendarContract.Instances.DESCRIPTION,
            CalendarContract.Instances.BEGIN,
            CalendarContract.Instances.END,
            CalendarContract.Instances.ALL_DAY,
            CalendarContract.Instances.RRULE,
            CalendarContract.Instances.DISPLAY_COLOR};

    private CalendarReader() {
    }

    /**
     * Every calendar on the device; the ones the calendar app shows start selected.
     */
    public static List<CalendarAccount> getAccounts(Context context) {
        List<CalendarAccount> accounts = new ArrayList<>();
        // A null cursor yields an empty list; try-with-resources skips closing a null resource and
        // closes the cursor otherwise.
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                CALENDAR_PROJECTION, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                CalendarAccount account = new CalendarAccount();
                account.id = cursor.getLong(0);
                account.displayName = cursor.getString(1);
                account.accountName = cursor.getString(2);
                account.color = cursor.getInt(3);
                // color and defaultColor both start at the provider's calendar colour.
                account.defaultColor = account.color;
                account.selected = cursor.getInt(4) == 1;
                accounts.add(account);
            }
        }
        return accounts;
    }

    /**
     * The occurrences between from and to of the events of the selected accounts, each repeat of
     * a repeating event as its own entry, coloured with the account's custom colour when it has
     * one.
     */
    public static List<CalendarEvent> getEvents(Context context, Calendar from, Calendar to,
                                                List<CalendarAccount> accounts) {
        List<CalendarEvent> events = new ArrayList<>();
        Uri.Builder uri = CalendarContract.Instances.CONTENT_URI.buildUpon();
        // The Instances URI takes the start and end of the range, in milliseconds, as two path
        // segments. The provider expands repeating events into one row per occurrence in that
        // range, ordered by start time.
        ContentUris.appendId(uri, from.getTimeInMillis());
        ContentUris.appendId(uri, to.getTimeInMillis());
        try (Cursor cursor = context.getContentResolver().query(uri.build(), INSTANCE_PROJECTION, null, null,
                CalendarContract.Instances.BEGIN)) {
            while (cursor != null && cursor.moveToNext()) {
                CalendarAccount account = null;
                // Scans the whole list without stopping, so if two accounts share an id the last
                // one wins. An instance whose calendar is missing from the list, or not selected,
                // is skipped.
                for (CalendarAccount candidate : accounts) {
                    if (candidate.id == cursor.getLong(0)) {
                        account = candidate;
                    }
                }
                if (account == null || !account.selected) {
                    continue;
                }
                CalendarEvent event = new CalendarEvent();
                event.title = cursor.getString(1);
                event.description = cursor.getString(2);
                event.startMillis = cursor.getLong(3);
                event.endMillis = cursor.getLong(4);
                // type holds ALL_DAY, which is 1 for an all-day event and 0 otherwise.
                event.type = cursor.getInt(5);
                event.repetitiveRule = cursor.getString(6);
                // A customColor of 0 means there is no custom colour. An account with customColor
                // 0 gets each instance's DISPLAY_COLOR, and one with any other value gets that
                // value for all its events.
                event.color = account.customColor != 0 ? account.customColor : cursor.getInt(7);
                event.data = event.title;
                events.add(event);
            }
        }
        return events;
    }
}
