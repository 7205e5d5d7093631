/*
 * Declares suspend operations on the notes upload cache: inserting a batch of entries, reading
 * every entry back and clearing the whole cache.
 */
package calendar.notes.dao;

import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesUploadCacheRoom;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CalendarNotesUploadCacheDao {

  Object insertAll(List<CalendarNotesUploadCacheRoom> category,
      Continuation<? super Unit> continuation);

  Object getAll(Continuation<? super List<CalendarNotesUploadCacheRoom>> continuation);

  Object deleteAll(Continuation<? super Unit> continuation);
}
