/*
 * Holds the display state for one note row, computed once in the constructor from a
 * CalendarNotes2: the note text, its date formatted in the preferred locale, a countdown string,
 * and a reminder bell icon with its visibility flag. The fields are observable for data binding,
 * but nothing here sets them again after construction, so a changed note needs a new view model.
 * The note, its position and the listener are kept as public fields next to that state.
 */
package app.notes.list;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;

import java.text.SimpleDateFormat;
import java.util.Locale;

import header.CalendarItemListener;

import androidx.databinding.ObservableField;

import app.settings2.LanguagePrefs;

public class NoteItemViewModel {

    public final ObservableField<String> title;
    public final ObservableField<String> date;
    public final ObservableField<String> countdownText;
    public final ObservableField<String> reminderText;
    public final ObservableBoolean reminderVisible;
    public final ObservableBoolean reminderFunctionSupported;

    public final CalendarNotes2 note;
    public final NoteItemListener listener;
    public final int position;

    public NoteItemViewModel(Context context, CalendarNotes2 note, int position, NoteItemListener listener) {
        this.note = note;
        this.position = position;
        this.listener = listener;

        title = new ObservableField<>(note.getNotes());

        Locale locale = LanguagePrefs.getPreferredLocale(context);
        // The pattern string comes from resources and the locale from LanguagePrefs, so the format
        // depends on both.
        SimpleDateFormat dateFormat = new SimpleDateFormat(context.getString(R.string.holiday_list_item_date_format_pattern), locale);
        String dateFormatted = dateFormat.format(note.getCalendar().getTime());


        date = new ObservableField<>(dateFormatted);
        countdownText = new ObservableField<>(note.getCountdownText(context));
        ObservableBoolean reminderEnabled = new ObservableBoolean(note.isReminderEnabled());
        reminderFunctionSupported = new ObservableBoolean(note.isReminderFunctionSupported());
        // The reminder icon is shown only when the note falls after the latest possible reminder time
        reminderText = new ObservableField<>("");
        // The check is strictly after, so a note whose calendar equals getLatestReminderPossible
        // gets no icon, and a hidden icon leaves reminderText as the empty string. When the icon
        // is visible, an enabled reminder shows the bell_ring string and a disabled one shows
        // bell_off.
        if (note.getCalendar().after(note.getLatestReminderPossible())) {
            reminderVisible = new ObservableBoolean(true);
            if (note.isReminderEnabled()) {
                reminderText.set(context.getString(R.string.iconify_bell_ring));
            } else {
                reminderText.set(context.getString(R.string.iconify_bell_off));
            }
        } else {
            reminderVisible = new ObservableBoolean(false);
        }
    }

    /**
     * Adds three click callbacks on top of CalendarItemListener.CalendarItemCallback.
     */
    public interface NoteItemListener extends CalendarItemListener.CalendarItemCallback {

        void onItemClicked();

        void onNoteClicked(CalendarNotes2 note, int position);

        void onReminderClicked();

    }
}
