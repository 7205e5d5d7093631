/*
 * Bridges the almanac screen's date picker to the screen's view model: each picked date goes to
 * the view model's own handler, is then stored as its selected calendar, and is finally reported
 * to its navigator.
 */
package app.almanac3;

import com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacActivity;
import com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacViewModel;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class AlmanacDateListener implements m5.CalendarPicker.DateSelectedListener {
    public final AlmanacActivity activity;

    public AlmanacDateListener(AlmanacActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        activity.getViewModel().onDateSelected(calendar);
        AlmanacViewModel viewModel = activity.getViewModel();
        // The view model now holds the same Calendar instance the picker passed in, not a copy.
        viewModel.selectedCalendar = calendar;
        viewModel.navigator.onDateChanged(calendar);
    }
}
