/*
 * Observes the notes and lastNoteSync LiveData of NotesViewModel, registered in
 * NotesFragment.onCreateView, and rewrites the view model's items list in place each time one of
 * them changes.
 */
package app.notes.coroutines;

import androidx.lifecycle.Observer;

import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import com.velrobex.yunocalendar.revamp.ui.notes.notesitemfragment.NotesViewModel;

import java.util.Calendar;
import java.util.Collection;
import java.util.List;

/**
 * Mode 0 receives the notes list; any other mode receives the last sync time.
 * Both rebuild the view model's item list with a trailing empty note.
 */
public final class NotesObserver implements Observer {
    public final int mode;
    public final NotesFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0:
                {
                    // The list is copied into items, not kept. The extra note's text is the
                    // current lastNoteSync value; String.valueOf turns a sync time that was never
                    // set into "null".
                    List list = (List) value;
                    NotesViewModel viewModel = fragment.getViewModel();
                    viewModel.items.clear();
                    viewModel.items.addAll(list);
                    viewModel.items.add(new CalendarNotes2(String.valueOf(viewModel.lastNoteSync.getValue()), "",
                            false, Calendar.getInstance(), false));
                    return;
                }
            default:
                {
                    // The value must be a non-null Long; unboxing a null throws
                    // NullPointerException.
                    long lastSync = (Long) value;
                    NotesViewModel viewModel = fragment.getViewModel();
                    // Before any notes arrive, a sync time alone changes nothing. Mode 0 picks it
                    // up from lastNoteSync once the notes are delivered.
                    if (viewModel.notes.getValue() != null) {
                        viewModel.items.clear();
                        List items = viewModel.items;
                        Object notes = viewModel.notes.getValue();
                        items.addAll((Collection) notes);
                        viewModel.items.add(new CalendarNotes2(String.valueOf(lastSync), "", false,
                                Calendar.getInstance(), false));
                    }
                    return;
                }
        }
    }

    public NotesObserver(NotesFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
