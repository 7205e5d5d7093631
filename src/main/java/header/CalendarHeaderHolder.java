package header;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

/**
 * The header row of a list: shown in place of the items when there are none, with a button that
 * runs the list's action (retry, refresh ...).
 */
public class CalendarHeaderHolder extends BaseViewHolder<Object> {

    public final CalendarItemListener.CalendarItemCallback callback;

    public CalendarHeaderHolder(View itemView, CalendarItemListener.CalendarItemCallback callback) {
        super(itemView);
        this.callback = callback;
        itemView.findViewById(R.id.button_list_header_action)
                .setOnClickListener(v -> CalendarItemListener.performAction(this.callback));
    }

    public static CalendarHeaderHolder create(ViewGroup parent, CalendarItemListener.CalendarItemCallback callback) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_header, parent, false);
        return new CalendarHeaderHolder(view, callback);
    }

    /**
     * The row shows the same text and button for any item.
     */
    @Override
    public void bind(int position, Object item) {
    }
}
