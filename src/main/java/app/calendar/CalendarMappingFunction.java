/*
 * Serves as an RxJava Function and Consumer whose key is a year or a month number. As a Consumer
 * it stores loaded data in CalendarDataCache, the cell map for kind 0 and the CalYear for any
 * other kind; as a Function it picks one zodiac month out of a list.
 */
package app.calendar;

import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.CalYear;
import com.velrobex.calendardatamodel.model.zodiac.ChineseZodiacMonth;

import java.util.HashMap;
import java.util.List;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarMappingFunction implements Function, Consumer {
  public final int kind;
  public final int key;

  /**
   * Both branches set the same key, so kind only matters in accept.
   */
  public CalendarMappingFunction(int i, int kind) {
    this.kind = kind;
    switch (kind) {
      case 0:
        this.key = i;
        break;
      default:
        this.key = i;
        break;
    }
  }

  // Stores the loaded data in the cache under the year key.
  @Override
  public void accept(Object o) {

    // The cast follows kind, so the value passed in must match it: a cell map for kind 0, a
    // CalYear otherwise, or a ClassCastException results.
    switch (kind) {
      case 0:
        HashMap<String,CalCell> cellMap = (HashMap<String,CalCell>) o;
        Intrinsics.checkNotNullParameter(cellMap, "hashMap");
        CalendarDataCache.cellCache.put(key,cellMap);
        break;
      default:
        CalYear calYear = (CalYear) o;
        Intrinsics.checkNotNullParameter(calYear, "hashMap");
        CalendarDataCache.yearCache.put(key,calYear);
        break;
    }


  }


  // Emits the zodiac month whose month number equals the key.
  @Override
  public final Object apply(Object p0) {

    List<ChineseZodiacMonth> chineseZodiacMonths = (List<ChineseZodiacMonth>) p0;

    Intrinsics.checkNotNullParameter(chineseZodiacMonths, "chineseZodiacMonths");

    // Linear scan; when several months carry the key, the first one wins.
    int j2 = chineseZodiacMonths.size() - 1;
    int i2 = 0;
    if (0 <= j2) {
      while (true) {
        int k2 = i2 + 1;
        if (chineseZodiacMonths.get(i2).getMonth() == key) {
          return Single.just(chineseZodiacMonths.get(i2));
        }
        if (k2 > j2) {
          break;
        } else {
          i2 = k2;
        }
      }
    }

    // When no month matches, a NullPointerException ends the call, which fails the surrounding
    // stream.
    Single.just((Object)null);
    throw null;
  }
}
