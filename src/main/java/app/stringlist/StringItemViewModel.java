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
    }

    public StringItemViewModel(String itemText, int itemPosition, ItemListener itemListener) {
        this.itemText = itemText;
        this.itemPosition = itemPosition;
        this.itemListener = itemListener;
        if (itemText != observableText.b) {
            observableText.b = itemText;
            observableText.j();
        }
    }
}
