/*
 * Binds one CalendarItem to a data-bound cell by building a ListItemViewModel from the item, its
 * position and the listener on each bind.
 */
package app.ui.holders;

import app.adapter.ItemViewHolder;
import app.calendar.CalendarItem;
import app.list.ListItemViewModel;
import app.list.ListItemViewModel.OnItemClickListener;
import app.ui.databinding.IconTextCellBinding;

public class EventItemViewHolder extends ItemViewHolder {

    public static final int VIEW_TYPE = 0;

    public IconTextCellBinding binding;
    public OnItemClickListener listener;


    public EventItemViewHolder(IconTextCellBinding binding, OnItemClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    @Override
    public void bind(int i, Object o) {
        CalendarItem item = (CalendarItem) o;
        ListItemViewModel viewModel = new ListItemViewModel(item, i, listener);
        binding.setItem(viewModel);
        // Forces the binding now, so a recycled cell shows the new item immediately.
        binding.executePendingBindings();
    }
}
