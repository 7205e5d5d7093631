/*
 * Lists discoveries as cards in a RecyclerView. When the list is empty and showEmptyRow is set, it
 * shows one placeholder row built by CalendarHeaderHolder instead. Each holder gets
 * internalListener rather than listener, so taps go to whatever the listener field holds at tap
 * time, even if it was set or replaced after the holders were made.
 */
package app.discovery;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;

import java.util.ArrayList;
import java.util.List;

import databinding.ItemDiscoveryBinding;
import header.CalendarHeaderHolder;

/**
 * One card per discovery. With showEmptyRow an empty list shows a single placeholder row instead;
 * subtitleMaxLines limits the subtitle of each card. Taps go to listener, which may be set after the
 * rows exist.
 */
public class DiscoverySimplifiedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<DiscoverySimplified> items;
    public final String languageCode;
    public final boolean showEmptyRow;
    public final int subtitleMaxLines;
    public DiscoveryItemViewModel.DiscoveryItemListener listener;

    /**
     * Forwards a tap only when a listener is set; without one the tap is dropped.
     */
    public final DiscoveryItemViewModel.DiscoveryItemListener internalListener = new DiscoveryItemViewModel.DiscoveryItemListener() {
        @Override
        public void onDiscoveryClicked(DiscoverySimplified discoverySimplified, int position) {
            if (listener != null) {
                listener.onDiscoveryClicked(discoverySimplified, position);
            }
        }

        @Override
        public void onViewAllClicked() {
            if (listener != null) {
                listener.onViewAllClicked();
            }
        }

        @Override
        public void onRetryClicked() {
            if (listener != null) {
                listener.onRetryClicked();
            }
        }
    };

    public DiscoverySimplifiedAdapter(List<DiscoverySimplified> items, String languageCode, boolean showEmptyRow,
                                      int subtitleMaxLines) {
        this.items = items;
        this.languageCode = languageCode;
        this.showEmptyRow = showEmptyRow;
        this.subtitleMaxLines = subtitleMaxLines;
    }

    public void setItems(List<DiscoverySimplified> items) {
        // Copies the given list so later changes by the caller don't alter the rows; null becomes
        // an empty list, which the empty-row rule then handles.
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
        notifyDataSetChanged();
    }

    private boolean isEmpty() {
        return items == null || items.isEmpty();
    }

    @Override
    public int getItemCount() {
        // Example: no items with showEmptyRow gives 1 placeholder row, and without it 0 rows;
        // three items give 3 rows.
        return isEmpty() ? (showEmptyRow ? 1 : 0) : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // While the list is empty, every position is the placeholder, since that state has at most
        // one row.
        return isEmpty() ? 1 : DiscoveryViewHolder.viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return CalendarHeaderHolder.create(parent, internalListener);
        }
        ItemDiscoveryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_discovery, parent, false);
        // Set on the binding before the holder is made, so every card of this adapter uses the
        // same subtitle line limit.
        binding.subtitleMaxLines = subtitleMaxLines;
        return new DiscoveryViewHolder(binding, languageCode, internalListener);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Placeholder holders are bound with null, as there is no item to show.
        if (holder instanceof DiscoveryViewHolder) {
            ((DiscoveryViewHolder) holder).bind(position, items.get(position));
        } else {
            ((CalendarHeaderHolder) holder).bind(position, null);
        }
    }
}
