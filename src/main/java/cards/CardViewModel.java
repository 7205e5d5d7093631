package cards;

import android.content.Context;
import android.text.TextUtils;

import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * What one note row shows: its day in the list's language, how far away that day is, and whether
 * a reminder can still be set (the day is after today and reminders are supported). Lists hand a
 * row's actions on through an ItemListener.
 */
public class CardViewModel {

    public final CalendarNotes2 item;
    public final int position;
    public final String dateText;
    public final String countdownText;
    public final boolean reminderVisible;

    /**
     * languageSetting is a language code such as "es" or "zh_tw"; null or empty means the
     * device's language.
     */
    public CardViewModel(Context context, CalendarNotes2 item, int position, String languageSetting) {
        this.item = item;
        this.position = position;
        Locale locale = TextUtils.isEmpty(languageSetting) ? Locale.getDefault()
                : new Locale(languageSetting.split("[_-]")[0],
                        languageSetting.split("[_-]").length > 1 ? languageSetting.split("[_-]")[1] : "");
        this.dateText = new SimpleDateFormat("EEE d MMM yyyy", locale).format(item.getCalendar().getTime());
        this.countdownText = item.getCountdownText(context);
        this.reminderVisible = item.isReminderFunctionSupported()
                && item.getCalendar().after(item.getLatestReminderPossible());
    }

    /**
     * The actions of a list of notes.
     */
    public interface ItemListener {

        /**
         * The action of the list's footer row.
         */
        void onAddClick();

        void onDeleteClick(CalendarNotes2 item, int position);

        void onItemClick(CalendarNotes2 item, int position);

        void onMoreClick();

        /**
         * The row changed the note: its text when isInput, else its reminder flag. The item
         * already holds the new value.
         */
        void onNoteChanged(CalendarNotes2 item, int position, boolean isInput);
    }
}
