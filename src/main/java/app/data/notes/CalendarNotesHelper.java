/*
 * Reads and writes per-day notes keyed by the date formatted as a "yyyyMMdd" string, so every time
 * within one day maps to the same record. The save path looks the key up first and then either
 * inserts a new record or updates the found one, reporting the outcome only through the log.
 */
package app.data.notes;

import com.velrobex.yunocalendar.model.CalendarNotes;

import app.date.DateUtils;
import logging.AppLogger;

import java.util.ArrayList;
import java.util.Calendar;

public class CalendarNotesHelper {

    public static ArrayList<CalendarNotes> getAllNotes() {
        return new CalendarNotes().getAll();
    }

    public static CalendarNotes getNotesForDate(Calendar date) {
        String dateValue = DateUtils.formatDate(date.getTime(),
                "yyyyMMdd");
        return new CalendarNotes().get(dateValue);
    }

    /**
     * Callers learn nothing of failure: a false result from save or update is logged and then
     * dropped.
     */
    public static void saveNotes(final Calendar date, final String notes) {
        String dateValue = DateUtils.formatDate(date.getTime(),
                "yyyyMMdd");
        CalendarNotes existingNotes = new CalendarNotes().get(dateValue);
        if (existingNotes == null) {
            if (!new CalendarNotes(dateValue, notes).save()) {
                AppLogger.error("Save error!");
            } else {
                AppLogger.logger.d("Save success.", new Object[0]);
            }
        } else {
            existingNotes.setNotes(notes);
            if (!existingNotes.update()) {
                AppLogger.error("Update error!");
            } else {
                AppLogger.logger.d("Update success.", new Object[0]);
            }
        }
    }


}
