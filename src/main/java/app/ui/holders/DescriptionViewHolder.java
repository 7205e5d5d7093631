/*
 * Displays one CalendarItem as a description row through data binding; create inflates the layout,
 * and bind builds a new ListItemViewModel for each item it receives.
 */
package app.ui.holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.velrobex.colombiacalendar.R;

import app.adapter.ItemViewHolder;
import app.calendar.CalendarItem;
import app.list.ListItemViewModel;
import app.list.ListItemViewModel.OnItemClickListener;
import app.ui.databinding.IconTextRowBinding;

public class DescriptionViewHolder extends ItemViewHolder {

    public IconTextRowBinding binding;
    public OnItemClickListener listener;

    public DescriptionViewHolder(IconTextRowBinding binding, OnItemClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    public static ItemViewHolder create(ViewGroup parent,
                                        OnItemClickListener listener) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so that the layout params are resolved against it.
        IconTextRowBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.item_description_text, parent, false, null);
        return new DescriptionViewHolder(binding, listener);
    }

    @Override
    public void bind(int i, Object o) {
        // The object must be a CalendarItem; its position and the listener go into the view model
        // along with it.
        CalendarItem item = (CalendarItem) o;
        ListItemViewModel viewModel = new ListItemViewModel(item, i,
                listener);
        binding.setItem(viewModel);
        binding.executePendingBindings();
    }
}
