/*
 * Shows a mixed list in which DateHeaderItem objects are section headings and every other item is
 * drawn as a CalendarEvent row. getItemViewType splits the two kinds so that ListView recycles
 * header views only for headers and event rows only for events, and getView relies on that when it
 * reuses convertView. Headers are disabled, so only event rows take clicks.
 */
package adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.uiutil.ColorIconDrawable;
import com.velrobex.yunocalendar.widget.DateHeaderItem;

import java.util.Date;
import java.util.List;

import events.CalendarEvent;

/**
 * The device-calendar event list of CalendarEventsActivity: date headers (DateHeaderItem) and
 * events (CalendarEvent) in one list. An event row shows its title, its time or "All day", and its
 * colour.
 */
public class EventListAdapter extends ArrayAdapter<Object> {

    public static final int TYPE_HEADER = 0;

    public static final int TYPE_EVENT = 1;

    public EventListAdapter(Context context, int resource, List items) {
        super(context, resource, items);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not a DateHeaderItem counts as an event, and getView then casts it to
        // CalendarEvent, so the list may hold only these two kinds of object.
        return getItem(position) instanceof DateHeaderItem ? TYPE_HEADER : TYPE_EVENT;
    }

    @Override
    public boolean isEnabled(int position) {
        // A disabled header is not clickable and draws no selection.
        return getItemViewType(position) == TYPE_EVENT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object item = getItem(position);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (item instanceof DateHeaderItem) {
            // Because headers have their own view type, a recycled convertView for a header
            // position is the simple_list_item_1 TextView inflated earlier.
            TextView header = convertView instanceof TextView ? (TextView) convertView
                    : (TextView) inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
            header.setText(((DateHeaderItem) item).label);
            header.setTypeface(Typeface.DEFAULT_BOLD);
            return header;
        }
        // A recycled view here is always an earlier simple_list_item_2 row, so text1 and text2 are
        // found again.
        View row = convertView != null ? convertView : inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
        CalendarEvent event = (CalendarEvent) item;
        TextView title = row.findViewById(android.R.id.text1);
        TextView time = row.findViewById(android.R.id.text2);
        title.setText(event.title);
        title.setCompoundDrawablesRelativeWithIntrinsicBounds(new ColorIconDrawable(event.getColor()), null, null, null);
        title.setCompoundDrawablePadding(16);
        // Events whose type is 1 show the all-day text in place of a time range.
        if (event.type == 1) {
            time.setText(R.string.calendar_events_all_day);
        } else {
            java.text.DateFormat format = DateFormat.getTimeFormat(getContext());
            // getTimeFormat follows the device's 12 or 24 hour setting, so an event from 9:00 to
            // 10:30 reads "09:00 - 10:30" or "9:00 AM - 10:30 AM".
            time.setText(format.format(new Date(event.startMillis)) + " - " + format.format(new Date(event.endMillis)));
        }
        return row;
    }
}
