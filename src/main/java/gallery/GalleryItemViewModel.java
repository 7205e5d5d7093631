/*
 * Holds what one gallery row displays: the item, its position, a fixed thumbnail drawable and the
 * item's display text as observables, plus the listener that receives the row's clicks and
 * retries.
 */
package gallery;

import androidx.databinding.ObservableInt;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.model.GalleryItem;

import androidx.databinding.ObservableField;

import header.CalendarItemListener;

public class GalleryItemViewModel {
    public final GalleryItem item;
    public final int position;
    public final ObservableInt thumbnail;
    public final ObservableField<String> title;
    public final ItemListener listener;

    public interface ItemListener extends CalendarItemListener.CalendarItemCallback {
        void onItemClick(GalleryItem item, int index);
    }

    public GalleryItemViewModel(GalleryItem item, int index, ItemListener listener) {
        this.item = item;
        this.position = index;
        this.listener = listener;
        this.thumbnail = new ObservableInt(R.drawable.thumb_calendar_5);
        // The title is read once, here; item must not be null.
        this.title = new ObservableField<>(item.getDisplayText());
    }
}
