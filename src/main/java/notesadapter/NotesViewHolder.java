package notesadapter;

import android.text.format.DateUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;

import cards.CardViewModel;

/**
 * A row of a NotesAdapter: a note (its day, how far away, the text, its reminder switch and a
 * delete button), or the footer with the time of the last change or sync and the sync button.
 * The actions go to the adapter's callbacks, read when they happen.
 */
public class NotesViewHolder extends RecyclerView.ViewHolder {

    /**
     * The actions of a year's page. Its rows change a reminder through onReminderToggled, and the
     * page has no editing in its rows.
     */
    public interface Callbacks extends CardViewModel.ItemListener {

        void onReminderToggled(CalendarNotes2 item, int index, boolean isChecked);

        void onEmptyAction();

        @Override
        default void onMoreClick() {
        }

        @Override
        default void onNoteChanged(CalendarNotes2 item, int position, boolean isInput) {
        }
    }

    public final NotesAdapter adapter;
    public CalendarNotes2 item;

    public NotesViewHolder(View itemView, NotesAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
    }

    public void bind(int position, CalendarNotes2 item) {
        this.item = item;
        if (adapter.getItemViewType(position) == NotesAdapter.TYPE_FOOTER) {
            bindFooter(item);
            return;
        }
        CardViewModel model = new CardViewModel(itemView.getContext(), item, position, adapter.languageSetting);
        ((TextView) itemView.findViewById(R.id.text_view_note_date)).setText(model.dateText);
        ((TextView) itemView.findViewById(R.id.text_view_note_countdown)).setText(model.countdownText);
        TextView text = itemView.findViewById(R.id.text_view_note);
        EditText editText = itemView.findViewById(R.id.edit_text_note);
        text.setText(item.getNotes());
        text.setVisibility(adapter.editMode ? View.GONE : View.VISIBLE);
        editText.setVisibility(adapter.editMode ? View.VISIBLE : View.GONE);
        if (adapter.editMode) {
            editText.setText(item.getNotes());
            editText.setOnEditorActionListener((view, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    commitText(view.getText().toString());
                }
                return false;
            });
            editText.setOnFocusChangeListener((view, hasFocus) -> {
                if (!hasFocus) {
                    commitText(((EditText) view).getText().toString());
                }
            });
        }
        CompoundButton reminder = itemView.findViewById(R.id.switch_note_reminder);
        reminder.setOnCheckedChangeListener(null);
        reminder.setChecked(item.isReminderEnabled());
        reminder.setVisibility(model.reminderVisible ? View.VISIBLE : View.GONE);
        reminder.setOnCheckedChangeListener((button, isChecked) -> onReminderChecked(isChecked));
        itemView.findViewById(R.id.icon_text_view_delete_note).setOnClickListener(view -> {
            if (adapter.callbacks != null) {
                adapter.callbacks.onDeleteClick(this.item, getBindingAdapterPosition());
            }
        });
        itemView.setOnClickListener(view -> {
            if (adapter.callbacks != null) {
                adapter.callbacks.onItemClick(this.item, getBindingAdapterPosition());
            }
        });
    }

    /**
     * The footer: the last change or sync time (the trailing entry's id), with the sync button on
     * a year's page; empty in the search list.
     */
    private void bindFooter(CalendarNotes2 trailing) {
        TextView lastSync = itemView.findViewById(R.id.text_view_notes_last_sync);
        View sync = itemView.findViewById(R.id.button_notes_sync);
        long time = 0;
        try {
            time = Long.parseLong(trailing.getId());
        } catch (NumberFormatException ignored) {
            // no time yet
        }
        lastSync.setText(time > 0 ? itemView.getContext().getString(R.string.notes_last_update,
                DateUtils.formatDateTime(itemView.getContext(), time,
                        DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_YEAR))
                : "");
        lastSync.setVisibility(adapter.editMode ? View.GONE : View.VISIBLE);
        sync.setVisibility(adapter.editMode ? View.GONE : View.VISIBLE);
        sync.setOnClickListener(view -> {
            if (adapter.callbacks != null) {
                adapter.callbacks.onAddClick();
            }
        });
    }

    /**
     * An edited text is handed on once, when it differs from the note's.
     */
    private void commitText(String text) {
        if (adapter.callbacks != null && item != null && !text.trim().equals(item.getNotes())) {
            item.notes = text.trim();
            adapter.callbacks.onNoteChanged(item, getBindingAdapterPosition(), true);
        }
    }

    private void onReminderChecked(boolean isChecked) {
        if (adapter.callbacks instanceof Callbacks) {
            ((Callbacks) adapter.callbacks).onReminderToggled(item, getBindingAdapterPosition(), isChecked);
        } else if (adapter.callbacks != null) {
            item.setReminderEnabled(isChecked);
            adapter.callbacks.onNoteChanged(item, getBindingAdapterPosition(), false);
        }
    }
}
