/*
 * Bundles a Context with a Calendar whose year, month and day are copied from a caller's calendar
 * into a new calendar set to the calculation time zone. DateInfo simply takes both values from a
 * Params.
 */
package app.almanac2;

import android.content.Context;

import com.velrobex.almanac.base.CalculationTimeZoneUtil;

import java.text.DateFormat;
import java.util.Calendar;

public class DateInfo extends DateInfoBase {
    public static DateFormat dateFormat;
    public Context context;
    public Calendar calendar;

    public static class Params {
        public Context context;
        public Calendar calendar;

        /**
         * The day fields are read in the caller's zone and written after the zone switch, so the
         * calendar day is kept even where that instant falls on another day in the calculation
         * zone. Hour and minute stay as the current time from getInstance.
         */
        public Params(Context context, Calendar calendar) {
            this.context = context;
            this.calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DATE);
            this.calendar.setTimeZone(CalculationTimeZoneUtil.getCalculationTimeZone());
            this.calendar.set(Calendar.YEAR, year);
            this.calendar.set(Calendar.MONTH, month);
            this.calendar.set(Calendar.DATE, day);
        }
    }

    public DateInfo(Params params) {
        context = params.context;
        calendar = params.calendar;
    }
}
