/*
 * Applies a date picked in a DatePickerDialog to FlightSearchActivity. The flag given at
 * construction decides whether it becomes the departure or the return date. The activity's
 * Calendar fields are changed in place and then handed to its view model. The month arrives
 * zero-based from the picker, which matches Calendar.MONTH.
 */
package flightsearch;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.velrobex.yunocalendar.revamp.ui.flightsearch.FlightSearchActivity;

import java.util.Calendar;

public final class DateSetHandler implements DatePickerDialog.OnDateSetListener {
    public final boolean isDeparture;
    public final FlightSearchActivity activity;

    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        boolean departure = isDeparture;
        FlightSearchActivity activity = this.activity;
        // The calendar starts from the current moment, so the time of day of now stays in the
        // selected date.
        Calendar selected = Calendar.getInstance();
        selected.set(Calendar.YEAR, year);
        selected.set(Calendar.MONTH, month);
        selected.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        if (departure) {
            Calendar departureCalendar = activity.departureDate;
            departureCalendar.setTime(selected.getTime());
            activity.getViewModel().setDepartureDate(activity.departureDate);
            // Push the return date forward when the new departure passes it
            if (selected.after(activity.returnDate)) {
                Calendar returnCalendar = activity.returnDate;
                returnCalendar.setTime(selected.getTime());
                Calendar shiftedReturn = activity.returnDate;
                shiftedReturn.add(Calendar.DAY_OF_YEAR, activity.tripDays);
                activity.getViewModel().setReturnDate(activity.returnDate);
            }
        } else {
            // A picked return date is stored and sent to the view model without being compared to
            // the departure date.
            Calendar returnCalendar = activity.returnDate;
            returnCalendar.setTime(selected.getTime());
            activity.getViewModel().setReturnDate(activity.returnDate);
        }
    }

    public DateSetHandler(boolean isDeparture, FlightSearchActivity activity) {
        this.isDeparture = isDeparture;
        this.activity = activity;
    }
}
