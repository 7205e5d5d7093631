package notesadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import com.velrobex.yunocalendar.uiutil.HeaderItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import calendar.notes.ui.MonthHeaderFormatter;
import cards.CardViewModel;

/**
 * The notes of a list (a year's page, or the notes a search found): a row per note, then one
 * footer row for the list's trailing entry, which carries the time of the last change or sync.
 * In edit mode (the search list) a row's text can be edited, and the footer stays empty. Rows are
 * grouped by month under headers (HeaderItemDecoration).
 */
public class NotesAdapter extends RecyclerView.Adapter<NotesViewHolder> implements HeaderItemDecoration.HeaderAdapter {

    public static final int TYPE_NOTE = 1;
    public static final int TYPE_FOOTER = 2;

    public final List<CalendarNotes2> items;
    public boolean editMode;
    public CardViewModel.ItemListener callbacks;

    /**
     * Language code of the dates and headers; null for the device's language.
     */
    public String languageSetting;

    public NotesAdapter(List<CalendarNotes2> items, boolean editMode) {
        this.items = items != null ? items : new ArrayList<>();
        this.editMode = editMode;
    }

    /**
     * Shows the items in the list's NotesAdapter (the binding adapter of the lists' items).
     */
    public static void setItems(RecyclerView view, List<CalendarNotes2> items) {
        if (view != null && view.getAdapter() instanceof NotesAdapter) {
            ((NotesAdapter) view.getAdapter()).setItems(items);
        }
    }

    public void setItems(List<CalendarNotes2> newItems) {
        if (newItems != items) {
            items.clear();
            if (newItems != null) {
                items.addAll(newItems);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The last item is the trailing entry, shown as the footer.
     */
    @Override
    public int getItemViewType(int position) {
        return position == items.size() - 1 ? TYPE_FOOTER : TYPE_NOTE;
    }

    @Override
    public NotesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_FOOTER ? R.layout.item_notes_footer : R.layout.item_notes_row;
        return new NotesViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false), this);
    }

    @Override
    public void onBindViewHolder(NotesViewHolder holder, int position) {
        holder.bind(position, items.get(position));
    }

    /**
     * The month of the note (with its year in the search list); none for the footer.
     */
    @Override
    public String getHeaderText(RecyclerView parent, int position) {
        if (position < 0 || position >= items.size() - 1) {
            return null;
        }
        CalendarNotes2 note = items.get(position);
        String language = languageSetting != null ? languageSetting : Locale.getDefault().getLanguage();
        return new MonthHeaderFormatter(note, position, null, parent.getContext(), language, editMode).headerText.get();
    }
}
