package app.birthday;

import com.velrobex.calendardatamodel.model.birthday.Birthday;

import java.util.List;

/**
 * The birthdays that fall on one month and day (month counts from 0), whatever their year, with
 * the days until that day next comes round.
 */
public class BirthdayGroup {

    public final int month;

    public final int day;

    public final List<Birthday> birthdays;

    public final long daysUntil;

    public BirthdayGroup(int month, int day, List<Birthday> birthdays, long daysUntil) {
        this.month = month;
        this.day = day;
        this.birthdays = birthdays;
        this.daysUntil = daysUntil;
    }
}
