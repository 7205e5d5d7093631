package app.birthday.data;

import com.velrobex.calendardatamodel.model.birthday.Birthday;

import java.util.List;

import tv.e_2;

import wu.o_2;

import yu.d_2;

/**
 * getByDate matches keys ending with date; getFirstByDate uses date as the whole LIKE pattern;
 * deleteByDate needs an exact key.
 */
public interface BirthdayDao {

    Object insert(Birthday[] birthdays, d_2<? super o_2> continuation);

    Object getAll(d_2<? super List<Birthday>> continuation);

    e_2<List<Birthday>> getAllFlow();

    Object getByDate(String date, d_2<? super List<Birthday>> continuation);

    Object deleteByDates(List<String> dates, d_2<? super o_2> continuation);

    Object deleteByDate(String dateKey, d_2<? super o_2> continuation);

    Object getFirstByDate(String calendarDate, d_2<? super Birthday> continuation);
}
