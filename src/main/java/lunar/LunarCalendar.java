package lunar;

import java.util.Calendar;

import app.almanac2.DateInfoBase;

/**
 * A solar (Gregorian) date and its lunar date, worked out by the almanac's DateInfoBase.
 */
public class LunarCalendar {

    /**
     * A lunar date, by what its readers take from it: the lunar year, the Gregorian year in which
     * it begins.
     */
    public static class LunarDate {
        public final int year;

        public LunarDate(int year) {
            this.year = year;
        }
    }

    /**
     * The lunar date of the solar date set last; null until one is set.
     */
    public LunarDate lunarDate;

    /**
     * Sets the solar date, the month counted from 0 as in Calendar.MONTH, and its lunar date.
     */
    public void setSolarDate(int year, int month, int day) {
        Calendar solar = Calendar.getInstance();
        solar.clear();
        solar.set(year, month, day);
        lunarDate = new LunarDate(new DateInfoBase().getLunarDate(solar)[0]);
    }
}
