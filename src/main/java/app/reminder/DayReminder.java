package app.reminder;

import com.velrobex.calendardatamodel.model.CalvoRio;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * What to remind of for one day: its festivals (with their titles in the preferred language), the
 * names whose birthday it is and its note when the note's reminder is on.
 */
public class DayReminder {

    /**
     * How many days from today the day is (0 = today).
     */
    public final int daysAhead;

    public final Calendar date;

    public final List<CalvoRio> festivals = new ArrayList<>();

    public final List<String> festivalTitles = new ArrayList<>();

    public final List<String> birthdayNames = new ArrayList<>();

    public CalendarNotes2 note;

    public DayReminder(int daysAhead, Calendar date) {
        this.daysAhead = daysAhead;
        this.date = date;
    }

    /**
     * The day as "yyyyMMdd", the key the calendar screens open a day with.
     */
    public String getDateKey() {
        return new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(date.getTime());
    }

    public boolean isEmpty() {
        return festivals.isEmpty() && birthdayNames.isEmpty() && note == null;
    }
}
