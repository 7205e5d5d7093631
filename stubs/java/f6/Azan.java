// Stand-in for the prayer-times library that the code names f6/g6 (an Islamic Tools Library port),
// which no registry serves: own code that works the times out from the sun's path.
package f6;

import g6.GeoLocation;
import g6.SimpleDate;

/**
 * Prayer times of a place by a method, worked out from the sun's path (declination and equation of
 * time from the low-precision solar coordinates, good to about a minute until 2100): dhuhr at solar
 * noon, sunrise and maghrib when the sun's upper edge meets the horizon (0.833 degrees with
 * refraction), fajr and isha when it is the method's angle below the horizon, or at its interval
 * from sunrise and maghrib, and asr when an object's shadow is the mathhab's factor times its
 * length plus its noon shadow. Where the sun never sinks to fajr's or isha's angle (high
 * latitudes), that time comes from the angle's share of the night (angle / 60); where it does not
 * rise or set at all, the day is worked out at 48.5 degrees, the nearest latitude the ITL rules
 * use. Such times are marked isExtreme. The results are local clock times of the location's zone.
 */
public class Azan {

    /** Depression of the sun's centre at sunrise and sunset: refraction and the sun's radius. */
    private static final double SUNRISE_ANGLE = 0.833;
    /** Latitude a day without sunrise or sunset is worked out at. */
    private static final double NEAREST_LATITUDE = 48.5;

    public final GeoLocation location;
    public final Method method;

    public Azan(GeoLocation location, Method method) {
        this.location = location;
        this.method = method;
    }

    /**
     * The date's day for a zone gmtDiff hours east of Greenwich: the Julian day of its local
     * midnight.
     */
    public static DayInfo getDayInfo(SimpleDate date, double gmtDiff) {
        int year = date.year;
        int month = date.month;
        if (month <= 2) {
            year -= 1;
            month += 12;
        }
        double century = Math.floor(year / 100.0);
        double gregorian = 2 - century + Math.floor(century / 4.0);
        double julianDay = Math.floor(365.25 * (year + 4716)) + Math.floor(30.6001 * (month + 1)) + date.day
                + gregorian - 1524.5;
        return new DayInfo(julianDay - gmtDiff / 24.0);
    }

    /**
     * Works out the day's times by the method into times (see CalculationType): each time is
     * found twice, the second time with the sun's position at the first answer.
     */
    public void getPrayerTimesByDay(Method method, DayInfo day, PrayerTimes times, CalculationType type) {
        double latitude = location.latitude;
        boolean polar = Double.isNaN(sunAngleTime(day, latitude, SUNRISE_ANGLE, 6, true))
                || Double.isNaN(sunAngleTime(day, latitude, SUNRISE_ANGLE, 18, false));
        if (polar) {
            latitude = Math.copySign(NEAREST_LATITUDE, latitude);
        }
        double fajr = 5;
        double sunrise = 6;
        double dhuhr = 12;
        double asr = 15;
        double sunset = 18;
        double isha = 19;
        for (int i = 0; i < 2; i++) {
            fajr = sunAngleTime(day, latitude, method.fajrAngle, Double.isNaN(fajr) ? 5 : fajr, true);
            sunrise = sunAngleTime(day, latitude, SUNRISE_ANGLE, sunrise, true);
            dhuhr = noon(day, dhuhr);
            asr = asrTime(day, latitude, method.mathhab, asr);
            sunset = sunAngleTime(day, latitude, SUNRISE_ANGLE, sunset, false);
            isha = sunAngleTime(day, latitude, method.ishaaAngle, Double.isNaN(isha) ? 19 : isha, false);
        }
        double night = 24 - (sunset - sunrise);
        boolean fajrExtreme = polar;
        if (method.fajrInterval != 0) {
            fajr = sunrise - method.fajrInterval / 60.0;
        } else if (Double.isNaN(fajr)) {
            fajr = sunrise - method.fajrAngle / 60.0 * night;
            fajrExtreme = true;
        }
        if (method.useOffsets) {
            fajr += method.fajrOffset / 60.0;
        }
        int dst = location.dst;
        if (type == CalculationType.IMSAAK) {
            put(times, PrayerTimes.FAJR, fajr + dst, true, fajrExtreme);
            return;
        }
        boolean ishaExtreme = polar;
        if (method.ishaaInterval != 0) {
            isha = sunset + method.ishaaInterval / 60.0;
        } else if (Double.isNaN(isha)) {
            isha = sunset + method.ishaaAngle / 60.0 * night;
            ishaExtreme = true;
        }
        put(times, PrayerTimes.FAJR, fajr + dst, false, fajrExtreme);
        put(times, PrayerTimes.THUHR, dhuhr + dst, false, polar);
        put(times, PrayerTimes.ASSR, asr + dst, false, polar);
        put(times, PrayerTimes.MAGHRIB, sunset + dst, false, polar);
        put(times, PrayerTimes.ISHAA, isha + dst, false, ishaExtreme);
        put(times, PrayerTimes.SHURUQ, sunrise + dst, true, polar);
        put(times, PrayerTimes.MIDNIGHT, sunset + night / 2 + dst, false, polar);
        put(times, PrayerTimes.LAST_THIRD, sunset + night * 2 / 3 + dst, false, polar);
    }

    private static void put(PrayerTimes times, int slot, double hours, boolean roundDown, boolean isExtreme) {
        if (slot < times.times.length) {
            times.times[slot] = Time.of(hours, roundDown, isExtreme);
        }
    }

    /**
     * Solar noon in local standard hours, with the sun's position at the given hour.
     */
    private double noon(DayInfo day, double hour) {
        double[] sun = sunPosition(day.julianDay + hour / 24.0);
        return 12 + location.gmtDiff - location.longitude / 15.0 - sun[1];
    }

    /**
     * When the sun is angle degrees below the horizon before (morning) or after noon, or NaN
     * when it never is that day.
     */
    private double sunAngleTime(DayInfo day, double latitude, double angle, double hour, boolean morning) {
        double declination = sunPosition(day.julianDay + hour / 24.0)[0];
        double hourAngle = hourAngle(latitude, declination, -angle);
        return morning ? noon(day, hour) - hourAngle : noon(day, hour) + hourAngle;
    }

    /**
     * When a shadow is factor lengths plus the noon shadow.
     */
    private double asrTime(DayInfo day, double latitude, int factor, double hour) {
        double declination = sunPosition(day.julianDay + hour / 24.0)[0];
        double altitude = Math.toDegrees(Math.atan(1.0 / (factor + Math.tan(Math.toRadians(Math.abs(latitude - declination))))));
        return noon(day, hour) + hourAngle(latitude, declination, altitude);
    }

    /**
     * Hours from noon until the sun is at the altitude (degrees), or NaN.
     */
    private static double hourAngle(double latitude, double declination, double altitude) {
        double lat = Math.toRadians(latitude);
        double dec = Math.toRadians(declination);
        double cos = (Math.sin(Math.toRadians(altitude)) - Math.sin(lat) * Math.sin(dec)) / (Math.cos(lat) * Math.cos(dec));
        if (cos < -1 || cos > 1) {
            return Double.NaN;
        }
        return Math.toDegrees(Math.acos(cos)) / 15.0;
    }

    /**
     * The sun's declination (degrees) and the equation of time (hours) at the Julian day.
     */
    private static double[] sunPosition(double julianDay) {
        double days = julianDay - 2451545.0;
        double anomaly = Math.toRadians(357.529 + 0.98560028 * days);
        double meanLongitude = 280.459 + 0.98564736 * days;
        double longitude = Math.toRadians(meanLongitude + 1.915 * Math.sin(anomaly) + 0.020 * Math.sin(2 * anomaly));
        double obliquity = Math.toRadians(23.439 - 0.00000036 * days);
        double declination = Math.toDegrees(Math.asin(Math.sin(obliquity) * Math.sin(longitude)));
        double rightAscension = Math.toDegrees(Math.atan2(Math.cos(obliquity) * Math.sin(longitude), Math.cos(longitude))) / 15.0;
        double equation = meanLongitude / 15.0 - rightAscension;
        equation -= 24.0 * Math.floor(equation / 24.0 + 0.5);
        return new double[]{declination, equation};
    }
}
