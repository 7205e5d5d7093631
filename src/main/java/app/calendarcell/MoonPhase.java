package app.calendarcell;

import android.content.Context;

import com.velrobex.colombiacalendar.R;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * The moon's phase on a day, from its age in the mean synodic month counted from the new moon of
 * 6 January 2000 18:14 UTC. The mean month puts a phase within about a day of the true one.
 */
public final class MoonPhase {

    public static final double SYNODIC_MONTH = 29.530588853;

    /**
     * Julian day of the reference new moon.
     */
    public static final double NEW_MOON_JD = 2451550.1;

    private MoonPhase() {
    }

    /**
     * The moon's age in days (0 to 29.53) at noon UTC of the calendar's day.
     */
    public static double age(Calendar calendar) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 12, 0, 0);
        double julianDay = utc.getTimeInMillis() / 86400000.0 + 2440587.5;
        double cycles = (julianDay - NEW_MOON_JD) / SYNODIC_MONTH;
        double fraction = cycles - Math.floor(cycles);
        return fraction * SYNODIC_MONTH;
    }

    /**
     * One of the eight phases, 0 new moon, 2 first quarter, 4 full moon, 6 last quarter, the odd
     * ones between.
     */
    public static int phase(Calendar calendar) {
        return (int) Math.floor(age(calendar) / SYNODIC_MONTH * 8 + 0.5) % 8;
    }

    /**
     * The phase's name, e.g. "Full moon".
     */
    public static String describe(Context context, Calendar calendar) {
        return context.getResources().getStringArray(R.array.moon_phase_names)[phase(calendar)];
    }
}
