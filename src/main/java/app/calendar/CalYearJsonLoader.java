/*
 * Parses a JSON string into a CalYear with Gson on whatever thread runs call(), then walks every
 * month and cell. Each non-empty festival list is passed, with the stored Context, to
 * ReminderTopics.getFestivals, set back on its cell, and the cell's view type is refreshed. Unlike
 * the year loader in CalendarDataCache, the result is returned without being cached.
 */
package app.calendar;

import android.content.Context;

import com.google.gson.Gson;
import com.velrobex.calendardatamodel.model.CalMonth;
import com.velrobex.calendardatamodel.model.CalYear;
import com.velrobex.calendardatamodel.model.CalvoRio;

import java.util.List;
import java.util.concurrent.Callable;

import app.settings2.ReminderTopics;
import kotlin.jvm.internal.Intrinsics;

public final class CalYearJsonLoader implements Callable<CalYear> {
  public final String json;
  public final Context context;


  @Override
  public final CalYear call() {
    String str = this.json;
    Context context = this.context;


    // A null json string fails here with a NullPointerException before Gson is reached.
    Intrinsics.checkNotNullParameter(str, "$json");

    CalYear calYear = ((CalYear) new Gson().fromJson(str, CalYear.class));
    // The size-minus-one guards and break checks walk indices 0 to size-1, the same as a for loop,
    // so an empty month list or cell list is simply skipped.
    if (0 <= (calYear.getCalMonths().size() - 1)) {
      int i2 = 0;
      while (true) {
        int i3 = i2 + 1;
        int i4 = 0;
        if (0 <= (((CalMonth) calYear.getCalMonths().get(i2)).getCalCells().size() - 1)) {
          while (true) {
            int i5 = i4 + 1;
            // Cells whose festival list is null or empty are left as parsed, including their view
            // type.
            if ((((CalMonth) calYear.getCalMonths().get(i2)).getCalCells().get(i4)).getFestDays() != null
                && !(((CalMonth) calYear.getCalMonths().get(i2)).getCalCells().get(i4)).getFestDays()
                .isEmpty()) {
              List<CalvoRio> festDays = (((CalMonth) calYear.getCalMonths().get(i2)).getCalCells().get(i4)).getFestDays();

              ReminderTopics.getFestivals(festDays
                  , context);

              (((CalMonth) calYear.getCalMonths().get(i2)).getCalCells().get(i4)).setFestDays(festDays);
              (((CalMonth) calYear.getCalMonths().get(i2)).getCalCells().get(i4)).updateViewType();
            }
            if (i5 > (((CalMonth) calYear.getCalMonths().get(i2)).getCalCells().size() - 1)) {
              break;
            }
            i4 = i5;
          }
        }
        if (i3 > (calYear.getCalMonths().size() - 1)) {
          break;
        }
        i2 = i3;
      }
    }
    return calYear;
  }

  public CalYearJsonLoader(String json, Context context) {
    this.json = json;
    this.context = context;
  }
}
