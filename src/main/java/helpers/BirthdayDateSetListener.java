/*
 * Turns the day picked in the registration's date picker into a birth date on the registration
 * view model, passing true along with it.
 */
package helpers;

import com.velrobex.yunocalendar.revamp.ui.registration.RegistrationActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

/**
 * The registration's birthday picker: the picked day becomes the birthday (and is kept).
 */
public final class BirthdayDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final RegistrationActivity activity;

    public BirthdayDateSetListener(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // Clearing first zeroes the time fields, so the stored date is midnight of the picked day;
        // the month goes straight to Calendar.set, which counts months from zero.
        calendar.clear();
        calendar.set(year, monthOfYear, dayOfMonth);
        activity.getViewModel().updateBirthDate(calendar.getTime(), true);
    }
}
