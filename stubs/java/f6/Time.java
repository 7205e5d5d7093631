// Stand-in for the prayer-times library that the code names f6/g6 (an Islamic Tools Library port),
// which no registry serves: own code that works the times out from the sun's path.
package f6;

import java.util.Locale;

/**
 * A time of day as hour, minute and second. isExtreme marks a time the sun's path gave no answer
 * for, so that a high-latitude rule stood in (Azan).
 */
public class Time {

    public final int hour;
    public final int minute;
    public final int second;
    public final boolean isExtreme;

    public Time(int hour, int minute, int second, boolean isExtreme) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.isExtreme = isExtreme;
    }

    /**
     * The time of hours after midnight (wrapped into one day), to the minute: rounded to the
     * nearest one, or down when roundDown is set. NaN gives a time with hour -1.
     */
    public static Time of(double hours, boolean roundDown, boolean isExtreme) {
        if (Double.isNaN(hours)) {
            return new Time(-1, 0, 0, true);
        }
        long minutes = roundDown ? (long) Math.floor(hours * 60.0) : Math.round(hours * 60.0);
        minutes = ((minutes % 1440) + 1440) % 1440;
        return new Time((int) (minutes / 60), (int) (minutes % 60), 0, isExtreme);
    }

    /**
     * "HH:MM:SS", or "--:--:--" for a time that could not be worked out.
     */
    @Override
    public String toString() {
        if (hour < 0) {
            return "--:--:--";
        }
        return String.format(Locale.US, "%02d:%02d:%02d", hour, minute, second);
    }
}
