/*
 * Holds one string row's data for data binding: the text, its position and the listener that
 * handles clicks, with the text mirrored into an ObservableField so the bound layout updates.
 */
package app.stringlist;

import header.CalendarItemListener;
import androidx.databinding.ObservableField;

public class StringItemViewModel {

    public final String itemText;
    public final ObservableField<String> observableText = new ObservableField<>("");
    public final int itemPosition;
    public final ItemListener itemListener;

    public interface ItemListener extends CalendarItemListener.CalendarItemCallback {

        void onItemClicked(String itemText, int itemPosition);

        /**
         * The list was emptied or refilled; nothing to do unless the listener keeps a choice.
         */
        default void onReset() {
        }
    }

    public StringItemViewModel(String itemText, int itemPosition, ItemListener itemListener) {
        this.itemText = itemText;
        this.itemPosition = itemPosition;
        this.itemListener = itemListener;
        // Copies the text into the observable field and notifies observers so bindings refresh at
        // construction.
        if (itemText != observableText.get()) {
            observableText.set(itemText);
            observableText.notifyChange();
        }
    }
}
