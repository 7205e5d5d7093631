/*
 * Shows CalendarItem rows in a RecyclerView. Each item's type picks one of three holder layouts,
 * and a null or empty list shows a single placeholder row bound with a null item. Every holder
 * reports clicks to forwardingListener. That listener passes each click on to whichever listener
 * is set when the click happens, so the listener can be set or replaced after the rows are
 * created.
 */
package app.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.colombiacalendar.R;

import java.util.ArrayList;

import app.calendar.CalendarItem;
import app.adapter.ItemViewHolder;
import app.ui.databinding.ViewIconTextRowBinding;
import app.ui.databinding.IconTextCellBinding;
import app.ui.holders.DescriptionViewHolder;
import app.ui.holders.EventItemViewHolder;
import app.ui.holders.ItemBindingViewHolder;

public class EventListAdapter extends RecyclerView.Adapter {
    /**
     * This list is read on every call; after changing it, the RecyclerView must be notified before
     * the rows refresh.
     */
    public ArrayList<CalendarItem> items;

    public EventListAdapter(ArrayList<CalendarItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // An empty list still shows one placeholder row
        if (items == null || items.isEmpty()) {
            return 1;
        } else {
            return items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Item type 1 maps to view type 1 and type 2 to view type 2; any other type maps to 3. The
        // placeholder row uses view type 0, which the default branch of onCreateViewHolder
        // handles.
        if (items == null || items.isEmpty()) {
            return 0;
        } else if (items.get(position).type == 1) {
            return 1;
        } else if (items.get(position).type == 2) {
            return 2;
        } else {
            return 3;
        }

    }

    /**
     * This may be null; a click with no listener is then dropped.
     */
    public ListItemViewModel.OnItemClickListener listener;

    /**
     * Holders keep this one object, so a change to listener takes effect without rebuilding any
     * holder.
     */
    public ListItemViewModel.OnItemClickListener forwardingListener = new ListItemViewModel.OnItemClickListener() {

        @Override
        public void onItemClick(CalendarItem item, int position) {
            if (listener != null) {
                listener.onItemClick(item, position);
            }
        }

        @Override
        public void onItemLongClick(CalendarItem item, int position) {
            if (listener != null) {
                listener.onItemLongClick(item, position);
            }
        }
    };

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast requires each holder class created in onCreateViewHolder to be an
        // ItemViewHolder.
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        if (items == null || items.isEmpty()) {
            // The placeholder row is bound at position 0 with no item.
            holder.bind(i, null);
        } else {
            holder.bind(i, items.get(i));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder = null;
        // Here i is the view type returned by getItemViewType, not a position.
        switch (i) {

            case 1: {
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                ViewIconTextRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_header_text, viewGroup, false);
                viewHolder = new ItemBindingViewHolder(binding, forwardingListener);
                break;
            }

            case 2: {
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                IconTextCellBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_sub_header_text, viewGroup, false);
                viewHolder = new EventItemViewHolder(binding, forwardingListener);
                break;
            }

            case 3:
                viewHolder = DescriptionViewHolder.create(viewGroup, forwardingListener);
                break;

            // The default branch covers view type 0, so the placeholder row uses the same holder
            // as type 3.
            default:
                viewHolder = DescriptionViewHolder.create(viewGroup, forwardingListener);
                break;

        }
        return viewHolder;
    }
}
