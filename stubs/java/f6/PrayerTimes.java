// Stand-in for the prayer-times library that the code names f6/g6 (an Islamic Tools Library port),
// which no registry serves: own code that works the times out from the sun's path.
package f6;

/**
 * One day's times, filled by Azan.getPrayerTimesByDay: slots FAJR to ISHAA hold the five prayers in
 * order, then sunrise (SHURUQ), the middle of the night (MIDNIGHT) and the start of its last third
 * (LAST_THIRD). A holder with fewer slots gets only those that fit.
 */
public class PrayerTimes {

    public static final int FAJR = 0;
    public static final int THUHR = 1;
    public static final int ASSR = 2;
    public static final int MAGHRIB = 3;
    public static final int ISHAA = 4;
    public static final int SHURUQ = 5;
    public static final int MIDNIGHT = 6;
    public static final int LAST_THIRD = 7;

    public final Time[] times;

    public PrayerTimes(int count) {
        times = new Time[count];
    }

    public Time fajr() {
        return times[FAJR];
    }

    public Time midnight() {
        return times[MIDNIGHT];
    }
}
