package calendar.notes.dao;

import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom;

import java.util.List;

import wu.o_2;
import yu.d_2;

/**
 * Every method except insertAll returns Object and delivers its result through the trailing
 * continuation. insertAll returns nothing and takes no continuation.
 */
public interface CalendarNotesDao {

  Object getAll(d_2<? super List<? extends CalendarNotesRoom>> continuation);

  Object searchByNotes(String notes, d_2<? super List<? extends CalendarNotesRoom>> continuation);

  Object getById(String id, d_2<? super CalendarNotesRoom> continuation);

  Object getByIdPrefix(int id, d_2<? super List<? extends CalendarNotesRoom>> continuation);

  void insertAll(List<? extends CalendarNotesRoom> category);

  Object insert(CalendarNotesRoom category, d_2<? super o_2> continuation);

  Object deleteById(String id, d_2<? super o_2> continuation);

  Object deleteByIds(List<String> ids, d_2<? super o_2> continuation);
}
