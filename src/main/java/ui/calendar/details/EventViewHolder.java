/*
 * Holds one data-bound event row. On each bind it builds a fresh EventItemViewModel from the bound
 * CalendarEvent, its position and the shared click listener.
 */
package ui.calendar.details;

import android.content.Context;

import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import events.CalendarEvent;

import databinding.EventItemBindingBase;

public class EventViewHolder extends BaseViewHolder {

    public EventItemBindingBase binding;

    public EventItemViewModel.EventClickListener listener;

    public Context context;

    public static final int VIEW_TYPE_EVENT;

    static {
        VIEW_TYPE_EVENT = 0;
    }

    public EventViewHolder(EventItemBindingBase viewBinding, Context context, EventItemViewModel.EventClickListener listener) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void bind(int position, Object item) {
        // The cast expects the adapter to pass a CalendarEvent; any other non-null type throws
        // ClassCastException.
        CalendarEvent event = (CalendarEvent) item;
        EventItemViewModel itemViewModel = new EventItemViewModel(context, event, position, listener);
        binding.setViewModel(itemViewModel);
        // Applies the new model at once, so a recycled row does not show its old event for a
        // frame.
        binding.executePendingBindings();
    }
}
