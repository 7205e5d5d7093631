/*
 * Handles two callbacks of the main screen: a date chosen in the conversion date picker, and a tap
 * on the bottom navigation bar. A chosen date is acted on only while the activity has a conversion
 * pending. The flag is cleared first. The date is then written into the activity's shared
 * conversion calendar, shown in a dialog formatted for the preferred locale, opened in the
 * calendar and logged as an analytics event. Navigation item ids map straight to view pager pages.
 */
package app.main;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.core.AppUtils;
import app.settings2.LanguagePrefs;
import kotlin.jvm.internal.Intrinsics;

public final class MainDateSetListener
        implements BottomNavigationView.OnNavigationItemSelectedListener,
        DatePickerDialog.OnDateSetListener {

    @Override
    public void onDateSet(DatePickerDialog view, int year, int month, int dayOfMonth) {
        MainActivity this_ = this.activity;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        // Dates set with no pending request are ignored, and clearing the flag at once makes a
        // repeated call for the same request do nothing.
        if (this_.isDateConversionPending) {
            this_.isDateConversionPending = false;
            Calendar calendar = this_.conversionCalendar;
            Intrinsics.checkNotNull(calendar);
            // The month is passed to Calendar.set unchanged, so it must already be zero-based (0
            // for January); fields not set here, such as the time of day, keep their old values.
            calendar.set(year, month, dayOfMonth);

            SimpleDateFormat formatter = new SimpleDateFormat("EEEE", Locale.UK);
            String nthDay = "";
            nthDay = nthDay.subSequence(0, nthDay.length()).toString();

            String datePickerWarningMsg = this_.getString(R.string.date_for_conversion);
            // Medium date style in the locale taken from the language preferences, so the shown
            // date follows the app's language setting.
            DateFormat l2day = SimpleDateFormat.getDateInstance(DateFormat.MEDIUM,
                            LanguagePrefs.getPreferredLocale(this_.context));

            Calendar calendar2 = this_.conversionCalendar;
            Intrinsics.checkNotNull(calendar2);
            // The message is the localized heading, a colon and a newline, then the formatted
            // date.
            String converDate = datePickerWarningMsg + ":\n" + l2day.format(calendar2.getTime());
            this_.showSimpleDialog(converDate, nthDay);
            // The date then opens in the calendar with its day's details.
            this_.showDateInCalendar(calendar2);

            AppUtils.dispatchEvent(this_, "Action", "Converted Date");
        }
    }

    /**
     * A bottom navigation item was selected: its id is the position of the page to show.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        MainActivity this_ = this.activity;
        // The page changes only when it differs, so reselecting the current tab leaves the pager
        // alone; returning true keeps the tapped item shown as selected.
        if (this_.viewPager.getCurrentItem() != item.getItemId()) {
            this_.viewPager.setCurrentItem(item.getItemId());
        }
        return true;
    }

    /**
     * The activity whose conversion state, view pager and dialogs these callbacks use.
     */
    public final MainActivity activity;

    public MainDateSetListener(MainActivity activity, int i) {
        super();
        this.activity = activity;
    }
}
