/*
 * Binds one CalendarItem to a data-bound row; each bind creates a new ListItemViewModel from the
 * item, its position and the listener given at construction.
 */
package app.ui.holders;

import app.adapter.ItemViewHolder;
import app.calendar.CalendarItem;
import app.list.ListItemViewModel;
import app.list.ListItemViewModel.OnItemClickListener;
import app.ui.databinding.ViewIconTextRowBinding;

public class ItemBindingViewHolder extends ItemViewHolder {


    public static final int VIEW_TYPE = 0;

    public ViewIconTextRowBinding binding;
    public OnItemClickListener listener;


    public ItemBindingViewHolder(ViewIconTextRowBinding binding, OnItemClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    @Override
    public void bind(int i, Object o) {
        // A ClassCastException here means the adapter passed something other than a CalendarItem;
        // null passes the cast.
        CalendarItem item = (CalendarItem) o;
        ListItemViewModel viewModel = new ListItemViewModel(item, i, listener);
        binding.setItem(viewModel);
        binding.executePendingBindings();
    }
}
