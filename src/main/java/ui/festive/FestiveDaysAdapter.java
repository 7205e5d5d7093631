/*
 * Lists festive days followed by one footer row in a RecyclerView. The item count is the list size
 * plus one, and getItemViewType gives type 0 to list positions and 1 to the position after them.
 * onCreateViewHolder makes a day holder for type 0 and a footer holder for any other type. Day
 * clicks and refreshes pass through dayListener to the public listener, which the owner may set
 * after construction.
 */
package ui.festive;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.calendardatamodel.model.CalvoRio;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import java.util.ArrayList;

import datamanager.DataManager;

import databinding.ItemFestiveDayHomeBinding;

import androidx.databinding.DataBindingUtil;

public class FestiveDaysAdapter extends RecyclerView.Adapter {

    public ArrayList<CalvoRio> festiveDays;

    public FestiveDayViewModel.FestiveDayListener listener;

    public DataManager dataManager;

    /**
     * Created with the adapter, so every footer holder shares one callback that refers to this
     * adapter.
     */
    public FestiveFooterViewModel.FooterListener footerListener = new FestiveFooterCallback(this);

    /**
     * The footer's listener: its card asks for more days (listener.onMoreClick) through the
     * adapter it belongs to.
     */
    public static final class FestiveFooterCallback implements FestiveFooterViewModel.FooterListener {
        public final FestiveDaysAdapter adapter;

        public FestiveFooterCallback(FestiveDaysAdapter adapter) {
            this.adapter = adapter;
        }
    }

    /**
     * Forwards to listener only when it is non-null, so events that come before the owner sets it
     * are dropped.
     */
    public FestiveDayViewModel.FestiveDayListener dayListener = new FestiveDayViewModel.FestiveDayListener() {
        @Override
        public void onMoreClick() {
            if(listener!=null) listener.onMoreClick();
        }

        @Override
        public void onDayClick(CalvoRio item, int position) {
            if(listener!=null) listener.onDayClick(item, position);
        }

        @Override
        public void onRefresh() {
            if(listener!=null) listener.onRefresh();
        }
    };

    public FestiveDaysAdapter(ArrayList<CalvoRio> festiveDays, DataManager dataManager) {
        this.festiveDays = festiveDays;
        this.dataManager = dataManager;
    }

    @Override
    public int getItemCount() {
        // The footer row is always counted, so a null or empty list still shows one row.
        return festiveDays != null ? festiveDays.size() + 1: 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With three days, positions 0 to 2 get type 0 and position 3 gets 1; with an empty or
        // null list, position 0 is the footer.
        return (festiveDays != null && !festiveDays.isEmpty() && ((position <= festiveDays.size() - 1))) ? FestiveDayViewHolder.VIEW_TYPE_DAY : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        // Same test as getItemViewType, so day holders always receive a CalvoRio and the footer
        // receives null.
        if(festiveDays != null && !festiveDays.isEmpty() && ((position <= festiveDays.size() - 1))){
            baseViewHolder.bind(position, festiveDays.get(position));
        } else {
            baseViewHolder.bind(position, null);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = null;

        switch (viewType) {
            case 0:
                // Reads a static field so the view holder class is initialized before inflating
                int dayViewType = FestiveDayViewHolder.VIEW_TYPE_DAY;
                ItemFestiveDayHomeBinding binding = (ItemFestiveDayHomeBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_festive_day_home, parent, false);
                // The day holder gets dayListener rather than listener itself, so a listener
                // assigned later still receives its clicks.
                viewHolder = new FestiveDayViewHolder(binding, parent.getContext(), dataManager, dayListener);
                break;
            case 1:
                viewHolder = FestiveFooterViewHolder.createViewHolder(parent, footerListener);
                break;
            default:
                viewHolder = FestiveFooterViewHolder.createViewHolder(parent, footerListener);
                break;
        }
        return viewHolder;
    }
}
