package birthday;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.Calendar;

import app.date.DateUtils;

/**
 * Asks for the user's birthday with a date picker and saves the date picked; the dismiss
 * listener runs however the dialog closes.
 */
public final class BirthdayDialog {

    private BirthdayDialog() {
    }

    public static DatePickerDialog show(final Context context, BirthdayPrefs prefs, DialogInterface.OnDismissListener dismissListener) {
        Calendar start = prefs.calendarOrDefault();
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, dayOfMonth);
            DateUtils.saveDate(context, picked.getTime());
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.setOnDismissListener(dismissListener);
        dialog.show();
        return dialog;
    }
}
