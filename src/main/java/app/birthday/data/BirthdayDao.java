/*
 * Declares Birthday storage operations: batch insert, read all rows once or as a Flow, look up by
 * date (all matches or only the first), and delete by one date or by a list of dates. Each method
 * taking a Continuation is a suspending call.
 */
package app.birthday.data;

import com.velrobex.calendardatamodel.model.birthday.Birthday;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface BirthdayDao {

    Object insert(Birthday[] birthdays, Continuation<? super Unit> continuation);

    Object getAll(Continuation<? super List<Birthday>> continuation);

    Flow<List<Birthday>> getAllFlow();

    Object getByDate(String date, Continuation<? super List<Birthday>> continuation);

    Object deleteByDates(List<String> dates, Continuation<? super Unit> continuation);

    Object deleteByDate(String dateKey, Continuation<? super Unit> continuation);

    Object getFirstByDate(String calendarDate, Continuation<? super Birthday> continuation);
}
