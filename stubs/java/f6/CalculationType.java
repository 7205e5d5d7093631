// Stand-in for the prayer-times library that the code names f6/g6 (an Islamic Tools Library port),
// which no registry serves: own code that works the times out from the sun's path.
package f6;

/**
 * What Azan.getPrayerTimesByDay works out: the day's times, or only imsaak (the fajr of a method
 * set earlier), which it writes into the fajr slot.
 */
public enum CalculationType {
    PRAYERS,
    IMSAAK
}
