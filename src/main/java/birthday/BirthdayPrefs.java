package birthday;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;

import app.date.DateUtils;

/**
 * The user's own birthday as saved (app.date.DateUtils): enabled once a real date is saved. A
 * sign-out saves the epoch, which counts as none.
 */
public final class BirthdayPrefs {

    public final boolean enabled;

    /** The saved date, or null. */
    public final Date date;

    public BirthdayPrefs(Date date) {
        this.date = date;
        this.enabled = date != null && date.getTime() != 0L;
    }

    public static BirthdayPrefs load(Context context) {
        return new BirthdayPrefs(DateUtils.getBirthday(context));
    }

    /** The saved date, or a date thirty years back to start a picker on. */
    public Calendar calendarOrDefault() {
        Calendar calendar = Calendar.getInstance();
        if (enabled) {
            calendar.setTime(date);
        } else {
            calendar.add(Calendar.YEAR, -30);
        }
        return calendar;
    }
}
