/*
 * Shows a list of calendar events in a RecyclerView and relays row clicks and refresh requests to
 * a listener the owner sets. getItemViewType gives every position type 1, which onCreateViewHolder
 * turns into an EventViewHolder over a data-bound event layout. onBindViewHolder then hands that
 * holder the event at its position. Both internal listeners forward to the public itemListener
 * only when it is non-null, so it can be set or cleared at any time.
 */
package ui.calendar.details;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import java.util.ArrayList;

import events.CalendarEvent;

import databinding.EventItemBindingBase;

import androidx.databinding.DataBindingUtil;

import header.CalendarHeaderHolder;

import header.CalendarItemListener;

import footer.CalendarFooterHolder;

public class CalendarDetailsAdapter extends RecyclerView.Adapter {

    public ArrayList<CalendarEvent> items;

    public EventItemViewModel.EventClickListener itemListener;

    /**
     * A fixed forwarder given to each event holder, so assigning itemListener later still reaches
     * rows that already exist.
     */
    public EventItemViewModel.EventClickListener eventListener = new EventItemViewModel.EventClickListener() {
        @Override
        public void onEventClick(CalendarEvent item, int position) {
            if(itemListener != null) itemListener.onEventClick(item, position);
        }

        @Override
        public void onRefresh() {
            if(itemListener != null) itemListener.onRefresh();
        }
    };

    /**
     * Given to header holders; it routes their refresh through eventListener and so through the
     * same null check.
     */
    public CalendarItemListener.CalendarItemCallback refreshListener = new CalendarItemListener.CalendarItemCallback() {
        @Override
        public void onRefresh() {
            eventListener.onRefresh();
        }
    };

    public CalendarDetailsAdapter(ArrayList<CalendarEvent> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        baseViewHolder.bind(position, items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = null;

        switch (viewType) {
            case 1:
                // Reads a static field so the view holder class is initialized before inflating
                int eventViewType = EventViewHolder.VIEW_TYPE_EVENT;
                // attachToParent is false because the RecyclerView adds the row view itself.
                EventItemBindingBase binding = (EventItemBindingBase) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_calendar_cell_details_events, parent, false);
                viewHolder = new EventViewHolder(binding, parent.getContext(), eventListener);
                break;
            case 2:
                viewHolder = CalendarFooterHolder.create(parent);
                break;
            default:
                viewHolder = CalendarHeaderHolder.create(parent, refreshListener);
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }
}
