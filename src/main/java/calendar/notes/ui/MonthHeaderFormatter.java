/*
 * Builds the text of a month header from the month of a CalendarNotes2's Calendar, formatted for
 * the given language code and optionally preceded by the year. A view binds to the resulting
 * observable field.
 */
package calendar.notes.ui;

import android.content.Context;

import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import header.CalendarItemListener;

import androidx.databinding.ObservableField;

public class MonthHeaderFormatter {
    public final ObservableField<String> headerText;

    public MonthHeaderFormatter(CalendarNotes2 calendarNotes, int position, final HeaderClickListener listener, Context context, String languageCode, boolean headerIncludeYear) {
        SimpleDateFormat monthFormat;
        // Chinese language codes get the month number followed by 月 instead of a full month name,
        // so March becomes "3月".
        if (languageCode.contains("zh")){
            monthFormat = new SimpleDateFormat("M月", new Locale(languageCode));
        } else {
            monthFormat = new SimpleDateFormat("MMMM", new Locale(languageCode));
        }

        // With the year included, the text is the year number, a space, then the month, and the
        // year comes first in every language.
        if(headerIncludeYear){
            String yearText = String.valueOf(calendarNotes.getCalendar().get(Calendar.YEAR));
            this.headerText = new ObservableField<>(yearText+" "+monthFormat.format(calendarNotes.getCalendar().getTime()));
        } else {
            this.headerText = new ObservableField<>(monthFormat.format(calendarNotes.getCalendar().getTime()));
        }
    }

    public interface HeaderClickListener extends CalendarItemListener.CalendarItemCallback {

    }

}
