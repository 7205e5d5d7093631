/*
 * Turns one Holiday into the three strings a birthday card binds to: the event text as title, a
 * countdown label and a short date. BirthdayItemHolder builds a new instance on each bind and
 * passes the adapter's forwarding listener, which is kept alongside the item and its position.
 */
package app.birthday2;

import android.content.Context;

import app.birthday.Holiday;

import util.DateFormats;

import header.CalendarItemListener;

import app.settings2.LanguagePrefs;

import com.velrobex.colombiacalendar.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import androidx.databinding.ObservableField;

public final class BirthdayCellDetails
{
    public final ObservableField<String> title;
    public ObservableField<String> daysLabel;
    public final ObservableField<String> dateLabel;
    public final Holiday item;
    public final int position;
    public final BirthdayCellListener mListener;


    public BirthdayCellDetails(Context context, Holiday item, int position, BirthdayCellListener mListener) {
        this.item = item;
        this.position = position;
        this.mListener = mListener;
        this.title = new ObservableField<>(item.event.getContent());
        long daysToGo = item.daysToGo;
        // Exactly 0 gives the today string and 1 the tomorrow string. Every other value, negatives
        // included, uses the days-to-go format, so 5 fills that string's argument with 5.
        if(daysToGo == 0){
            this.daysLabel = new ObservableField<>(context.getString(R.string.calendar_cell_details_today));
        }else if(daysToGo == 1){
            this.daysLabel = new ObservableField<>(context.getString(R.string.calendar_cell_details_tomorrow));
        }else {
            this.daysLabel = new ObservableField<>(context.getString(R.string.calendar_cell_details_days_to_go, daysToGo));
        }
        // The event's date key must be in yyyyMMdd form. It is reformatted as abbreviated month
        // then day in the user's preferred locale rather than the device default.
        Calendar calendar = DateFormats.parseCalendar(this.item.event.getDateKey(), "yyyyMMdd");
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d", LanguagePrefs.getPreferredLocale(context));
        this.dateLabel = new ObservableField<>(dateFormat.format(calendar.getTime()));
    }


    public interface BirthdayCellListener extends CalendarItemListener.CalendarItemCallback{
        void onDetailsClicked();

        void onItemClick(Holiday item, int position);
    }
}
