/*
 * Orders CalendarNotes2 entries by the year of their calendar, then by month, both ascending;
 * within one month the day order is reversed, so later days come first. Both arguments must be
 * CalendarNotes2, or the casts throw ClassCastException.
 */
package datamanager;

import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;

import java.util.Calendar;
import java.util.Comparator;

public final class CalendarNotesComparator implements Comparator {
		public static final CalendarNotesComparator INSTANCE = new CalendarNotesComparator();

		@Override
		public final int compare(Object obj, Object obj2) {
			CalendarNotes2 calendarNotes2 = (CalendarNotes2) obj;
			CalendarNotes2 calendarNotes22 = (CalendarNotes2) obj2;
			int i = calendarNotes2.getCalendar().get(Calendar.YEAR) - calendarNotes22.getCalendar().get(Calendar.YEAR);
			if (i == 0) {
				int i2 = calendarNotes2.getCalendar().get(Calendar.MONTH) - calendarNotes22.getCalendar().get(Calendar.MONTH);
				// The day difference is taken as second minus first. For example, the 5th against
				// the 10th of the same month gives 10 - 5 = 5, so the 5th sorts after the 10th.
				i = i2 == 0 ? calendarNotes22.getCalendar().get(Calendar.DAY_OF_MONTH) - calendarNotes2.getCalendar().get(Calendar.DAY_OF_MONTH) : i2;
			}
			return i;
		}
	}
