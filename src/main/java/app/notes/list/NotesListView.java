package app.notes.list;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;

import java.util.ArrayList;
import java.util.List;

/**
 * A short list of notes as cards (NoteListAdapter), ending with a card that opens the notes
 * screen. Taps go to interactionListener.
 */
public class NotesListView extends RecyclerView {

    /**
     * The taps of the list.
     */
    public interface InteractionListener {

        void onStartNotesClicked();

        void onNoteClicked(CalendarNotes2 note, int position);
    }

    public InteractionListener interactionListener;
    public final NoteListAdapter adapter = new NoteListAdapter(new ArrayList<>());

    public NotesListView(Context context) {
        this(context, null);
    }

    public NotesListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        adapter.footerListener = new StartNotesViewModelCallbacks(this);
        adapter.noteListener = new NoteItemViewModel.NoteItemListener() {
            @Override
            public void onNoteClicked(CalendarNotes2 note, int position) {
                if (interactionListener != null) {
                    interactionListener.onNoteClicked(note, position);
                }
            }

            @Override
            public void onItemClicked() {
            }

            @Override
            public void onReminderClicked() {
            }
        };
        setAdapter(adapter);
    }

    public void setNotes(List<CalendarNotes2> notes) {
        adapter.notes = new ArrayList<>(notes);
        adapter.notifyDataSetChanged();
    }

    /**
     * The footer card's listener: its tap opens the notes screen through the list's listener.
     */
    public static final class StartNotesViewModelCallbacks implements FooterViewModel.FooterListener {

        public final NotesListView outer;

        public StartNotesViewModelCallbacks(NotesListView outer) {
            this.outer = outer;
        }
    }
}
