/*
 * Opens CalendarSettingsActivity with TestCalendarProvider serving two calendars and waits until
 * the owner-account preference summary lists both accounts. It then opens
 * CalendarAccountDialogFragment through that preference's click listener and checks the dialog
 * rows and the colour picker's preset colour. Unchecking the first row and pressing Done must
 * store a boolean under CalendarAccountPrefs.KEY_SHOWN plus each calendar id. Events read through
 * CalendarReader with those prefs applied must then come from the second calendar only, and the
 * summary must drop the hidden account. waitFor polls the main looper because the loads finish in
 * the background.
 */
package calendaraccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.activity.CalendarSettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.function.BooleanSupplier;

import accounts.CalendarAccountPrefs;
import app.prefs.AppPrefs;
import model.CalendarAccount;
import reader.CalendarReader;
import settings.CalendarSettingsFragment;

/**
 * The calendar settings' account entry opens the account dialog, which lists the device's
 * calendars; hiding one is saved on Done, and the events and the entry's summary then leave it
 * out. The device's calendar is a provider of the test's own under CalendarContract's authority,
 * with two visible calendars of two accounts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CalendarAccountDialogTest {

    /**
     * Answers calendar queries with the two calendars, and instance queries with one event in each.
     */
    public static class TestCalendarProvider extends ContentProvider {
        /**
         * Each row holds id, display name, account name and colour, and the row order becomes the
         * order of the dialog's items.
         */
        static final Object[][] CALENDARS = {
                {3L, "Work", "ana@work.example.com", 0xFF3366CC},
                {4L, "Family", "ana@example.com", 0xFF33AA55}};

        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * The same rows answer both calendar and instance queries. For instances the title is the
         * calendar's display name, so each calendar yields one event that names it.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] calendar : CALENDARS) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // Columns that share a meaning map to the same entry: Calendars._ID and
                    // Instances.CALENDAR_ID both give the id, and the two colour columns give the
                    // colour.
                    switch (projection[i]) {
                        case CalendarContract.Calendars._ID:
                        case CalendarContract.Instances.CALENDAR_ID:
                            values[i] = calendar[0];
                            break;
                        case CalendarContract.Calendars.CALENDAR_DISPLAY_NAME:
                        case CalendarContract.Instances.TITLE:
                            values[i] = calendar[1];
                            break;
                        case CalendarContract.Calendars.ACCOUNT_NAME:
                            values[i] = calendar[2];
                            break;
                        case CalendarContract.Calendars.CALENDAR_COLOR:
                        case CalendarContract.Instances.DISPLAY_COLOR:
                            values[i] = calendar[3];
                            break;
                        case CalendarContract.Calendars.VISIBLE:
                            values[i] = 1;
                            break;
                        case CalendarContract.Instances.BEGIN:
                            // Both instances share this BEGIN and the END below, 3,600,000 ms (one
                            // hour) apart.
                            values[i] = 1773136800000L;
                            break;
                        case CalendarContract.Instances.END:
                            values[i] = 1773140400000L;
                            break;
                        case CalendarContract.Instances.ALL_DAY:
                            values[i] = 0;
                            break;
                        default:
                            // Any other requested column is null.
                            values[i] = null;
                    }
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        // Queries to the CalendarContract authority now reach this provider, and READ_CALENDAR is
        // granted on the shadow application.
        Robolectric.setupContentProvider(TestCalendarProvider.class, CalendarContract.AUTHORITY);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR);
    }

    @Test
    public void theDialogListsTheAccountsAndHidingOneIsSaved() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        CalendarSettingsActivity activity = Robolectric.buildActivity(CalendarSettingsActivity.class).setup().get();
        CalendarSettingsFragment settings = (CalendarSettingsFragment) activity.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        // The summary lists one bulleted line per account, in provider order.
        waitFor(() -> "\u2022 ana@work.example.com\n\u2022 ana@example.com".equals(String.valueOf(settings.ownerAccountPref.getSummary())));

        // The account entry opens the dialog, which loads the device's calendars.
        settings.ownerAccountPref.getOnPreferenceClickListener().onPreferenceClick(settings.ownerAccountPref);
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog lives in the settings fragment's child fragment manager under this tag.
        CalendarAccountDialogFragment dialog = (CalendarAccountDialogFragment) settings.getChildFragmentManager()
                .findFragmentByTag("CalendarAccountDFragment");
        waitFor(() -> dialog.adapter.items.size() == 2);
        assertEquals("Work", dialog.adapter.items.get(0).displayName);
        assertEquals("Family", dialog.adapter.items.get(1).displayName);
        // Before anything is saved, the first calendar starts selected.
        assertTrue(dialog.adapter.items.get(0).selected);

        RecyclerView list = dialog.binding.recyclerViewCalendarAccounts;
        // Laying out the list creates the row views read below.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        TextView name = list.getChildAt(0).findViewById(R.id.text_view_calendar_display_name);
        assertEquals("Work", name.getText().toString());
        // In a row, the account name is shown in the view with id text_view_event_description.
        TextView account = list.getChildAt(1).findViewById(R.id.text_view_event_description);
        assertEquals("ana@example.com", account.getText().toString());

        // The brush icon opens the colour picker, preset to the calendar's colour.
        list.getChildAt(1).findViewById(R.id.icon_text_view_set_color).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is added to the dialog's child fragment manager, and its "color" argument
        // holds the row's colour, 0xFF33AA55 for the second calendar.
        ColorPickerDialog picker = (ColorPickerDialog) dialog.getChildFragmentManager().findFragmentByTag("colorPicker");
        assertEquals(0xFF33AA55, picker.getArguments().getInt("color"));
        picker.dismiss();
        // Dismissing the picker and idling lets the following clicks reach the dialog's own list.
        shadowOf(Looper.getMainLooper()).idle();

        // Unchecking the first calendar hides it; Done saves the choice and closes the dialog.
        CheckBox checkBox = list.getChildAt(0).findViewById(R.id.check_box);
        assertTrue(checkBox.isChecked());
        checkBox.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The click shows up in the view model's calendarItems before anything is saved.
        assertFalse(dialog.getViewModel().calendarItems.getValue().get(0).selected);
        dialog.binding.getRoot().findViewById(R.id.button_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(settings.getChildFragmentManager().findFragmentByTag("CalendarAccountDFragment"));
        // Each default is the opposite of the expected value, so a missing key fails the check: id
        // 3 must be stored false and id 4 stored true.
        assertFalse(AppPrefs.get(app).getBoolean(CalendarAccountPrefs.KEY_SHOWN + 3, true));
        assertTrue(AppPrefs.get(app).getBoolean(CalendarAccountPrefs.KEY_SHOWN + 4, false));

        // The hidden calendar's events are left out of the device events the calendar shows, and
        // the entry's summary, reloaded when the dialog closed, lists the shown account only.
        List<CalendarAccount> accounts = CalendarAccountPrefs.apply(app, CalendarReader.getAccounts(app));
        assertFalse(accounts.get(0).selected);
        java.util.Calendar from = java.util.Calendar.getInstance();
        // The window from 1773000000000 to 1773300000000 contains both instances' BEGIN and END,
        // so only the calendar selection decides which events return.
        from.setTimeInMillis(1773000000000L);
        java.util.Calendar to = java.util.Calendar.getInstance();
        to.setTimeInMillis(1773300000000L);
        List<events.CalendarEvent> shown = CalendarReader.getEvents(app, from, to, accounts);
        assertEquals(1, shown.size());
        assertEquals("Family", shown.get(0).title);
        waitFor(() -> "\u2022 ana@example.com".equals(String.valueOf(settings.ownerAccountPref.getSummary())));
    }

    /**
     * Runs the main looper until the condition holds (background loads finish on the io scheduler).
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 100 times with 50 ms sleeps, about 5 s. The final assertion fails the test
        // if the condition still does not hold.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
