// Stand-in for the prayer-times library that the code names f6/g6 (an Islamic Tools Library port),
// which no registry serves: own code that works the times out from the sun's path.
package g6;

/**
 * A place on Earth for the prayer-time calculation: latitude and longitude in degrees (north and
 * east positive), the zone's standard offset from Greenwich in hours and the daylight-saving hours
 * to add (0 when none).
 */
public class GeoLocation {

    public final double latitude;
    public final double longitude;
    public final double gmtDiff;
    public final int dst;

    public GeoLocation(double latitude, double longitude, double gmtDiff, int dst) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.gmtDiff = gmtDiff;
        this.dst = dst;
    }
}
