package calendar.notes.dao;

import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesUploadCacheRoom;

import java.util.List;

import wu.o_2;
import yu.d_2;

/**
 * insertAll replaces rows whose keys clash, and deleteAll clears the whole table.
 */
public interface CalendarNotesUploadCacheDao {

  Object insertAll(List<CalendarNotesUploadCacheRoom> category,
      d_2<? super o_2> continuation);

  Object getAll(d_2<? super List<CalendarNotesUploadCacheRoom>> continuation);

  Object deleteAll(d_2<? super o_2> continuation);
}
