/*
 * Holds one note row. Each bind wraps the item in a new NoteItemViewModel, using the context and
 * listener given at construction, and sets it on the EventItemBinding.
 */
package app.notes.list;

import android.content.Context;

import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import databinding.EventItemBinding;

import datamanager.DataManager;

public class NoteViewHolder extends BaseViewHolder {
    /**
     * NoteListAdapter.getItemViewType returns this for note positions, and its onCreateViewHolder
     * switch matches it; it must stay different from the footer type 1.
     */
    public static final int VIEW_TYPE_NOTE = 0;
    public Context context;
    public EventItemBinding binding;
    public DataManager iconState;
    public NoteItemViewModel.NoteItemListener listener;

    public NoteViewHolder(EventItemBinding itemBinding, Context context, NoteItemViewModel.NoteItemListener listener) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
        this.context = context;
        this.iconState = iconState;
        this.listener = listener;
    }

    @Override
    public void bind(int position, Object item) {
        // item must be a non-null CalendarNotes2. The cast fails on other types, and
        // NoteItemViewModel reads the note at once, so a null throws there.
        CalendarNotes2 note = (CalendarNotes2) item;
        NoteItemViewModel noteViewModel = new NoteItemViewModel(context, note, position, listener);
        binding.setItem(noteViewModel);
        // Applies the new values immediately instead of on the next frame, so a recycled row does
        // not briefly show the previous note.
        binding.executePendingBindings();
    }
}
