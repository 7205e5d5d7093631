package m5;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;

/**
 * The date picker of the almanac: a date dialog opened on a day, reporting the picked day.
 */
public class CalendarPicker {

    /**
     * Receives the picked day, at the start of that day in the default zone.
     */
    public interface DateSelectedListener {
        void onDateSelected(Calendar calendar);
    }

    private CalendarPicker() {
    }

    public static DatePickerDialog show(Context context, Calendar selected, DateSelectedListener listener) {
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, dayOfMonth);
            listener.onDateSelected(picked);
        }, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
        dialog.show();
        return dialog;
    }
}
