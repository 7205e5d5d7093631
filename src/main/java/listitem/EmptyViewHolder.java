package listitem;

import android.content.Context;

import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import header.CalendarItemListener;
import itembinding.EmptyViewBinding;

/**
 * The row of an empty list; a tap runs the list's header action (e.g. to try again).
 */
public class EmptyViewHolder extends BaseViewHolder<Object> {

    public final EmptyViewBinding binding;

    public EmptyViewHolder(EmptyViewBinding binding, Context context, CalendarItemListener.CalendarItemCallback listener) {
        super(binding.getRoot());
        this.binding = binding;
        binding.getRoot().setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick();
            }
        });
    }

    @Override
    public void bind(int position, Object item) {
    }
}
