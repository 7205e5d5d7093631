package observers;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import calendaraccount.CalendarAccountDialogFragment;
import model.CalendarAccount;

/**
 * Shows each list of calendar accounts the dialog's view model delivers in the dialog's list.
 */
public final class CalendarItemsObserver implements Observer<List<CalendarAccount>> {

    public final CalendarAccountDialogFragment fragment;

    public CalendarItemsObserver(CalendarAccountDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<CalendarAccount> accounts) {
        fragment.adapter.items = new ArrayList<>(accounts);
        fragment.adapter.notifyDataSetChanged();
    }
}
