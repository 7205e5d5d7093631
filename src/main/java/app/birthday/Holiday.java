package app.birthday;

import com.velrobex.calendardatamodel.model.birthday.Birthday;

/**
 * One row of the birthday list: a single name on its month and day (month counts from 0). The
 * first and last flags mark the ends of the rows that share a day; daysToGo counts to the next
 * time that day comes round.
 */
public class Holiday {

    public final int month;

    public final int day;

    public final Birthday event;

    public final boolean isFirst;

    public final boolean isLast;

    public final long daysToGo;

    public Holiday(int month, int day, Birthday event, boolean isFirst, boolean isLast, long daysToGo) {
        this.month = month;
        this.day = day;
        this.event = event;
        this.isFirst = isFirst;
        this.isLast = isLast;
        this.daysToGo = daysToGo;
    }
}
