/*
 * Holder for month header rows. It keeps the binding and header settings given at construction,
 * and on each bind it builds a fresh MonthHeaderFormatter from the row's data and attaches it to
 * the binding as its view model.
 */
package calendar.notes.ui;

import android.content.Context;

import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import databinding.MonthNameBinding2;

public class NoteHeaderViewHolder extends BaseViewHolder {
    public static final int HEADER_TYPE = 0;
    public MonthNameBinding2 binding;
    public Context context;
    public String languageCode;
    public boolean headerIncludeYear;
    public MonthHeaderFormatter.HeaderClickListener listener;
    public NoteHeaderViewHolder(MonthNameBinding2 binding, Context context, MonthHeaderFormatter.HeaderClickListener listener, String languageCode, boolean headerIncludeYear) {
        super(binding.getRoot());
        this.binding=binding;
        this.context=context;
        this.listener = listener;
        this.languageCode=languageCode;
        this.headerIncludeYear=headerIncludeYear;
    }

    @Override
    public void bind(int position, Object data) {
        // The data must be a CalendarNotes2, or this cast throws ClassCastException.
        CalendarNotes2 notes = (CalendarNotes2) data;
        MonthHeaderFormatter formatter = new MonthHeaderFormatter(notes,position,this.listener,this.context,this.languageCode,this.headerIncludeYear);
        binding.setViewModel(formatter);
        // Applies the new view model at once instead of waiting for the next frame, so a reused
        // holder shows its new header before it is drawn.
        binding.executePendingBindings();
    }
}
