/*
 * Builds the header text for one month as an observable string. It formats the item's date with a
 * month pattern in the given language and, when asked, puts the calendar year and a space in
 * front.
 */
package app.festival;

import android.content.Context;

import header.CalendarItemListener;

import com.velrobex.calendardatamodel.model.CalvoRio;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import androidx.databinding.ObservableField;

public class FestivalHeaderModel {
    public final ObservableField<String> header;

    public FestivalHeaderModel(CalvoRio item, int position, HeaderListener listener, Context context, String languageCode,
                               boolean headerIncludeYear) {
        SimpleDateFormat dateFormatter;
        // Any language code containing "zh" gets the numeric month with a 月 suffix, e.g. March
        // gives "3月". Other languages get the full month name, which may be prefixed with the
        // year.
        if (languageCode.contains("zh")) {
            dateFormatter = new SimpleDateFormat("M月", new Locale(languageCode));
        } else {
            dateFormatter = new SimpleDateFormat("MMMM", new Locale(languageCode));
        }

        if (headerIncludeYear) {
            String year = String.valueOf(item.getDateTime().get(Calendar.YEAR));
            header = new ObservableField<>(year + " " + dateFormatter.format(item.getDateTime().getTime()));
        } else {
            header = new ObservableField<>(dateFormatter.format(item.getDateTime().getTime()));
        }
    }

    /**
     * Adds no methods to the calendar item callback; it is the listener type the view holder
     * passes in.
     */
    public interface HeaderListener extends CalendarItemListener.CalendarItemCallback {

    }
}
