// Stand-in for the prayer-times library that the code names f6/g6 (an Islamic Tools Library port),
// which no registry serves: own code that works the times out from the sun's path.
package f6;

/**
 * The day a calculation runs for, as the Julian day of its local midnight (Azan.getDayInfo).
 */
public class DayInfo {

    public final double julianDay;

    public DayInfo(double julianDay) {
        this.julianDay = julianDay;
    }
}
