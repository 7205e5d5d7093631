package app.imageitem;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * One image-and-text card (CalendarCardBindingImpl): its text, background, icon tint, and the item
 * and position a tap on the card hands to the listener.
 */
public class ImageItemViewModel {

    public final ObservableField<String> textViewText = new ObservableField<>();
    public final ObservableField<Drawable> backgroundAvdp = new ObservableField<>();
    /** ARGB tint of the card's icon. */
    public final ObservableInt textViewTextColorInt = new ObservableInt();
    public final Object item;
    public final int position;
    public final ItemSelectedListener listener;

    public ImageItemViewModel(Object item, int position, ItemSelectedListener listener) {
        this.item = item;
        this.position = position;
        this.listener = listener;
    }

    /** Told when a card is tapped. */
    public interface ItemSelectedListener {
        void onItemSelected(Object item, int position);
    }
}
