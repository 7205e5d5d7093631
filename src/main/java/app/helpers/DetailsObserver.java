package app.helpers;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.colombiacalendar.R;

import java.util.ArrayList;
import java.util.List;

import app.calendar.CalendarItem;
import app.list.EventListAdapter;

/**
 * Shows a details list in the fragment's list (R.id.recycler_view with an EventListAdapter) each
 * time the list changes; a null list shows the adapter's placeholder row.
 */
public class DetailsObserver implements Observer<List<CalendarItem>> {

    public final Fragment fragment;

    public DetailsObserver(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<CalendarItem> items) {
        View view = fragment.getView();
        RecyclerView list = view != null ? view.findViewById(R.id.recycler_view) : null;
        if (list != null && list.getAdapter() instanceof EventListAdapter) {
            EventListAdapter adapter = (EventListAdapter) list.getAdapter();
            adapter.items = items != null ? new ArrayList<>(items) : null;
            adapter.notifyDataSetChanged();
        }
    }
}
