/*
 * Shows a list of strings in a RecyclerView. onCreateViewHolder builds each row from item_string
 * via data binding, and onBindViewHolder fills it with the string at that position. Clicks and
 * selections from rows go through the adapter's own itemListener, which forwards them to
 * externalListener when one is set, so the outside listener can be set or replaced after rows
 * exist.
 */
package app.stringlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import java.util.ArrayList;

import footer.CalendarFooterHolder;
import header.CalendarHeaderHolder;
import header.CalendarItemListener;
import databinding.ItemStringBinding;

public class StringListAdapter extends RecyclerView.Adapter {

    public ArrayList<String> items;
    /**
     * May stay null; the inner listener then drops events.
     */
    public StringItemViewModel.ItemListener externalListener;

    public StringItemViewModel.ItemListener itemListener = new StringItemViewModel.ItemListener() {
        @Override
        public void onItemClicked(String str, int itemPosition) {
            if (externalListener != null) {
                externalListener.onItemClicked(str, itemPosition);
            }
        }

        @Override
        public void onSelected() {
            if (externalListener != null) {
                externalListener.onSelected();
            }
        }
    };

    /**
     * Header callback that reuses itemListener, so header selections reach the same
     * externalListener as row selections.
     */
    public CalendarItemListener.CalendarItemCallback calendarItemCallback = new CalendarItemListener.CalendarItemCallback() {
        @Override
        public void onSelected() {
            itemListener.onSelected();
        }
    };

    public StringListAdapter(ArrayList<String> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows rather than throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position, items.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 1, so each row is created as a StringViewHolder.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;

        switch (viewType) {
            case 1:
                ItemStringBinding binding = (ItemStringBinding) DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()), R.layout.item_string, parent, false, null);
                viewHolder = new StringViewHolder(binding, itemListener);
                break;
            case 2:
                // Type 2 creates a footer holder, and any other type a header holder that reports
                // selections via calendarItemCallback.
                viewHolder = CalendarFooterHolder.create(parent);
                break;
            default:
                viewHolder = CalendarHeaderHolder.create(parent, calendarItemCallback);
                break;
        }

        return viewHolder;
    }
}
