/*
 * Keeps a lazily created, shared list of pairs, each an integer with a map from string keys to
 * YunoLunar values. It also turns a Calendar into a yyyy_MM_dd key in the calculation time zone.
 * Both methods are static and synchronized on the class, so the lazy setup of the list and the
 * formatter happens once.
 */
package app.almanac;

import android.util.Pair;

import com.velrobex.almanac.base.CalculationTimeZoneUtil;
import com.velrobex.almanac.base.model.yunolunar.YunoLunar;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class LunarCalendarCache {
    public static DateFormat dateKeyFormat;
    public static List<Pair<Integer, Map<String, YunoLunar>>> pairs;

    public static synchronized List<Pair<Integer, Map<String, YunoLunar>>> getPairs() {
        if (pairs == null) {
            pairs = Collections.synchronizedList(new ArrayList());
        }
        return pairs;
    }

    public static synchronized String formatDateKey(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Year, month and day are read first and written back after the zone change, so the key
        // keeps the same calendar date the caller saw instead of shifting across midnight; the
        // caller's Calendar is changed in place.
        calendar.setTimeZone(CalculationTimeZoneUtil.getCalculationTimeZone());
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        if (dateKeyFormat == null) {
            dateKeyFormat = new SimpleDateFormat("yyyy_MM_dd");
            dateKeyFormat.setTimeZone(CalculationTimeZoneUtil.getCalculationTimeZone());
        }
        return dateKeyFormat.format(calendar.getTime());
    }
}
