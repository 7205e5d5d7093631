package ui.upcoming;

import androidx.databinding.ObservableField;

/**
 * One upcoming event row of the home screen: its name and date texts, its place in the list and
 * the event's id, which a tap on the row hands to the listener.
 */
public class UpcomingEventItemViewModel {

    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> date = new ObservableField<>();
    public final int position;
    public final long itemId;
    public final UpcomingEventListener listener;

    public UpcomingEventItemViewModel(String name, String date, int position, long itemId,
                                      UpcomingEventListener listener) {
        this.name.set(name);
        this.date.set(date);
        this.position = position;
        this.itemId = itemId;
        this.listener = listener;
    }

    /** Told when an upcoming event row is tapped. */
    public interface UpcomingEventListener {
        void onUpcomingEventClick(int position, long itemId);
    }
}
