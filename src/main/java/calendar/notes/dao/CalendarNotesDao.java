/*
 * Declares the data-access operations on stored calendar notes: lookups by id, id prefix or note
 * text, plus inserts and deletes, nearly all as Kotlin suspend functions that take a Continuation.
 */
package calendar.notes.dao;

import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CalendarNotesDao {

  Object getAll(Continuation<? super List<? extends CalendarNotesRoom>> continuation);

  Object searchByNotes(String notes, Continuation<? super List<? extends CalendarNotesRoom>> continuation);

  Object getById(String id, Continuation<? super CalendarNotesRoom> continuation);

  Object getByIdPrefix(int id, Continuation<? super List<? extends CalendarNotesRoom>> continuation);

  /**
   * This insert takes no Continuation, so it finishes its work on the calling thread before it
   * returns.
   */
  void insertAll(List<? extends CalendarNotesRoom> category);

  Object insert(CalendarNotesRoom category, Continuation<? super Unit> continuation);

  Object deleteById(String id, Continuation<? super Unit> continuation);

  Object deleteByIds(List<String> ids, Continuation<? super Unit> continuation);
}
