/*
 * Declares the data-access calls for birthdays, a birthday cache, calendar notes and a notes
 * upload cache. Apart from observeBirthdays, each method is a Kotlin suspend function as seen from
 * Java. The caller passes a Continuation, and the returned Object is either the result or the
 * coroutine-suspended marker; when it is the marker, the result or Unit arrives later through the
 * continuation. Date-keyed calls take a java.util.Calendar, and writes take whole lists.
 */
package app.roomdb;

import com.velrobex.calendardatamodel.model.birthday.Birthday;
import com.velrobex.calendardatamodel.model.birthday.BirthdayCache;
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom;
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesUploadCacheRoom;

import java.util.Calendar;
import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface BirthdayNoteDao {

    /**
     * The only member without a Continuation; callers collect the returned Flow to read birthday
     * lists instead of awaiting one result.
     */
    Flow<List<Birthday>> observeBirthdays();

    Object getAllBirthdays(Continuation<? super List<Birthday>> continuation);

    Object getBirthdayForDate(Calendar calendar, Continuation<? super Birthday> continuation);

    Object getBirthdaysByName(String name, Continuation<? super List<Birthday>> continuation);

    Object getBirthdayCache(Continuation<? super List<BirthdayCache>> continuation);

    Object getNotesUploadCache(Continuation<? super List<CalendarNotesUploadCacheRoom>> continuation);

    Object getAllNotes(Continuation<? super List<? extends CalendarNotesRoom>> continuation);

    Object getNoteForDate(Calendar calendar, Continuation<? super CalendarNotesRoom> continuation);

    Object getNotesByText(String text, Continuation<? super List<? extends CalendarNotesRoom>> continuation);

    Object getNotesById(int id, Continuation<? super List<? extends CalendarNotesRoom>> continuation);

    Object insertBirthdayCache(List<BirthdayCache> birthdayCaches, Continuation<? super Unit> continuation);

    Object insertBirthdays(List<Birthday> birthdays, Continuation<? super Unit> continuation);

    Object insertNotes(List<? extends CalendarNotesRoom> notes, Continuation<? super Unit> continuation);

    Object insertNotesUploadCache(List<CalendarNotesUploadCacheRoom> uploadCaches, Continuation<? super Unit> continuation);

    Object updateBirthdays(List<Birthday> birthdays, Continuation<? super Unit> continuation);

    Object updateNotes(List<? extends CalendarNotesRoom> notes, Continuation<? super Unit> continuation);

    Object clearAllNotes(Continuation<? super Unit> continuation);

    /**
     * Takes the note date, a sync id and a synced flag as separate arguments rather than a note
     * object.
     */
    Object updateNoteSyncState(Calendar calendar, String syncId, boolean synced, Continuation<? super Unit> continuation);

    Object deleteNotesForDate(Calendar calendar, Continuation<? super Unit> continuation);

    Object deleteUploadedNotes(Calendar calendar, Continuation<? super Unit> continuation);

    Object deleteAllBirthdays(Continuation<? super Unit> continuation);

    Object saveNotesForDate(Calendar calendar, List<String> notes, Continuation<? super Unit> continuation);
}
