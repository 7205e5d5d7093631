// Stand-in for the prayer-times library that the code names f6/g6 (an Islamic Tools Library port),
// which no registry serves: own code that works the times out from the sun's path.
package g6;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * A Gregorian day: day of month, month (1 to 12) and year. The time of day is not kept.
 */
public class SimpleDate {

    public final int day;
    public final int month;
    public final int year;

    public SimpleDate(GregorianCalendar calendar) {
        this.day = calendar.get(Calendar.DAY_OF_MONTH);
        this.month = calendar.get(Calendar.MONTH) + 1;
        this.year = calendar.get(Calendar.YEAR);
    }
}
