/*
 * RecyclerView adapter that shows one row per note followed by a single footer row. The count is
 * always one more than the number of notes, and a null or empty list shows only the footer. Note
 * rows are built as NoteViewHolder with internalListener, which relays clicks to noteListener; the
 * footer comes from FooterViewHolder.createFooter with the empty footerListener. getItemCount,
 * getItemViewType and onBindViewHolder all follow the same position rule and must be changed
 * together.
 */
package app.notes.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import java.util.ArrayList;

import databinding.EventItemBinding;
import androidx.databinding.DataBindingUtil;

public class NoteListAdapter
        extends RecyclerView.Adapter {
    public ArrayList<CalendarNotes2> notes;
    public NoteItemViewModel.NoteItemListener noteListener;

    /**
     * Each callback checks noteListener for null at click time, so noteListener can be set or
     * replaced after holders exist; clicks that arrive while it is null are dropped.
     */
    public NoteItemViewModel.NoteItemListener internalListener = new NoteItemViewModel.NoteItemListener() {
        @Override
        public void onNoteClicked(CalendarNotes2 note, int position) {
            if (noteListener != null) {
                noteListener.onNoteClicked(note, position);
            }
        }

        @Override
        public void onItemClicked() {
            if (noteListener != null) {
                noteListener.onItemClicked();
            }
        }

        @Override
        public void onReminderClicked() {
            if (noteListener != null) {
                noteListener.onReminderClicked();
            }
        }
    };

    public FooterViewModel.FooterListener footerListener = new FooterViewModel.FooterListener() {

    };

    public NoteListAdapter(ArrayList<CalendarNotes2> notes) {
        this.notes = notes;
    }

    /**
     * For example, 3 notes give 4 items, and a null list gives 1.
     */
    @Override
    public int getItemCount() {
        if (notes != null) {
            return notes.size() + 1;
        }
        return 1;
    }

    /**
     * Positions 0 to size-1 map to VIEW_TYPE_NOTE (0), and every other case returns 1, which
     * onCreateViewHolder treats as the footer. With 3 notes, positions 0 to 2 are notes and
     * position 3 is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (notes == null) {
            return 1;
        } else if (notes != null && notes.isEmpty()) {
            return 1;
        } else if (position <= notes.size() - 1) {
            return NoteViewHolder.VIEW_TYPE_NOTE;
        } else {
            return 1;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates BaseViewHolder subclasses.
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;

        // Footer positions get a null item; only note positions receive notes.get(position).
        if (notes == null) {
            baseViewHolder.bind(position, null);
        } else if (notes != null && notes.isEmpty()) {
            baseViewHolder.bind(position, null);
        } else if (position <= notes.size() - 1) {
            baseViewHolder.bind(position, notes.get(position));
        } else {
            baseViewHolder.bind(position, null);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder;
        // Any view type other than VIEW_TYPE_NOTE, including 1, falls to the default branch and
        // becomes a footer.
        switch (viewType) {
            case NoteViewHolder.VIEW_TYPE_NOTE:
                // Inflated without attaching, since RecyclerView adds the view itself.
                EventItemBinding itemBinding = (EventItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_note_home, parent, false);
                baseViewHolder = new NoteViewHolder(itemBinding, parent.getContext(), internalListener);
                break;
            default:
                baseViewHolder = FooterViewHolder.createFooter(parent, footerListener);
        }

        return baseViewHolder;
    }
}
