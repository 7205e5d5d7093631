/*
 * Adapts calendar data inside RxJava chains; the kind chosen at construction picks the conversion,
 * and the two shared instances cover both kinds.
 */
package app.calendar;

import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.CalYear;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

public final class CalendarConverter implements Function {
  public final int kind;
  public static final CalendarConverter calYearMapper
      = new CalendarConverter(0);
  public static final CalendarConverter byteArrayMapper
      = new CalendarConverter(1);

  public CalendarConverter(int kind) {
    this.kind = kind;
  }


  @Override
  public final Object apply(Object obj) {
    // Kind 0 turns a CalYear into a Single of its date-keyed cell map; every other kind treats the
    // input as a byte array and hands it to CalendarDataSources.fromBytes.
    switch (this.kind) {
      case 0:
        CalYear calYear = (CalYear) obj;
        Intrinsics.checkNotNullParameter(calYear, "calYear");
        HashMap<String, CalCell> cellMap =
            CalendarDataCache.buildCellMap(calYear);
        return (Object) Single.just(cellMap);
      default:
    }


    return CalendarDataSources.fromBytes((byte[]) obj);


  }
}
