package countdown;

import androidx.databinding.ObservableField;

import java.util.Calendar;

/**
 * One countdown card (CountdownCardBindingImpl): the title, the date's texts and the countdown
 * text, and the item and date a tap on the date hands to the click listener.
 */
public class CountdownViewModel {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> dayOfWeek = new ObservableField<>();
    public final ObservableField<String> dateDayOfMonth = new ObservableField<>();
    public final ObservableField<String> dateGregorianCalendar = new ObservableField<>();
    public final ObservableField<String> countdown = new ObservableField<>();
    public Object clickedItem;
    public Calendar clickedDate;
    public CountdownClickListener clickListener;

    /** Told when a countdown card's date is tapped. */
    public interface CountdownClickListener {
        void onCountdownClicked(Object item, Calendar date);
    }
}
