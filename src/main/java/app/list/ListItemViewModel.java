/*
 * Backs one bound calendar row. The view model is built from a CalendarItem and its position, and
 * it fills in an observable title, note flag and text color. Taps are reported to an
 * OnItemClickListener. A null item is allowed: the title stays empty, hasNote is false and the
 * green colors are used.
 */
package app.list;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.velrobex.colombiacalendar.R;

import app.calendar.CalendarItem;

import androidx.databinding.ObservableField;

public class ListItemViewModel {

    public final CalendarItem item;
    public final int position;

    public void notifyClick() {
        if (null != listener) {
            listener.onItemClick(item, position);
        }
    }

    /**
     * A row with a note reports an ordinary click; a row without one reports a long click.
     */
    public void notifyToggle() {
        if (null != listener) {
            if (hasNote.get()) {
                listener.onItemClick(item, position);
            } else {
                listener.onItemLongClick(item, position);
            }
        }
    }

    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableBoolean hasNote = new ObservableBoolean(false);
    /**
     * This holds a color resource id, not a color value. The constructor always replaces the black
     * starting value.
     */
    public final ObservableInt textColor = new ObservableInt(android.R.color.black);

    /**
     * This may be null; both notify methods then do nothing.
     */
    public final OnItemClickListener listener;

    public ListItemViewModel(CalendarItem item, int position, OnItemClickListener listener) {
        ObservableInt borderDrawable = new ObservableInt(R.drawable.border);
        ObservableInt backgroundColor = new ObservableInt(android.R.color.black);

        this.item = item;
        this.position = position;
        this.listener = listener;

        if (item != null && !TextUtils.isEmpty(item.title)) {
            title.set(item.title);
        }

        hasNote.set(item != null && !TextUtils.isEmpty(item.note));

        // An item whose isGood is false gets the red text color. A good item and a null item both
        // get green.
        if (item != null && !item.isGood){

            backgroundColor.set(R.color.yuno_lunar_red);
            textColor.set(R.color.yuno_lunar_text_red);
            borderDrawable.set(R.drawable.border_yuno_lunar_red);

        } else {

            backgroundColor.set(R.color.yuno_lunar_green);
            textColor.set(R.color.yuno_lunar_text_green);
            borderDrawable.set(R.drawable.border_yuno_lunar_green);

        }

    }

    public interface OnItemClickListener {
        void onItemClick(CalendarItem item, int position);

        void onItemLongClick(CalendarItem item, int position);
    }
}
