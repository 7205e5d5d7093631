/*
 * Converts a downloaded UserAccountNote into a new CalendarNotesRoom entity by copying its date
 * key into id and its notes into notes. Any other entity fields keep their defaults.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.note;

import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom;

public final class NoteRequestAndResponseKt {

    public static final CalendarNotesRoom toCalendarNotesRoom(final UserAccountNote userAccountNote) {
        final CalendarNotesRoom calendarNotesRoom = new CalendarNotesRoom();
        calendarNotesRoom.id = userAccountNote.getDateKey();
        calendarNotesRoom.notes = userAccountNote.getNotes();
        return calendarNotesRoom;
    }
}
