/*
 * Loads a year's calendar data, fills in festival details and keeps results in two static maps
 * shared by the whole process: yearCache by year, and cellCache by year holding date-keyed cells.
 * loadYear works synchronously, reading data from the app's assets or from the calendar_data
 * folder under the files directory, decompressing it with GzipUtils and parsing the JSON.
 * loadYearAsync builds the result through CalendarDataSources and stores it via
 * CalendarMappingFunction once the Single succeeds. buildCellMap turns a loaded year into the
 * lookup map, and clearCache drops both maps.
 */
package app.calendar;

import android.content.Context;

import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.CalMonth;
import com.velrobex.calendardatamodel.model.CalYear;
import com.velrobex.calendardatamodel.model.CalvoRio;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

import app.helpers.BytesMapper;
import app.helpers.CalYearParser;
import app.calendar.util.GzipUtils;
import app.settings2.ReminderTopics;
import json.JsonUtils;
import prefix.LogPrefixBuilder;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarDataCache {
  public static final CalendarDataCache instance = null;

  /**
   * Keyed by the full year, e.g. 2024; the stored objects are the ones handed to callers, so a
   * change made to a returned CalYear is seen by later cache hits.
   */
  public static HashMap<Integer, CalYear> yearCache   = new HashMap();
  /**
   * Maps a year to the cell map built by buildCellMap; CalendarMappingFunction with kind 0 fills
   * it.
   */
  public static HashMap<Integer, HashMap<String, CalCell>> cellCache = new HashMap();


  // Keys each cell by its year followed by the zero-padded month and day.
  public static final HashMap<String, CalCell> buildCellMap(CalYear calYear) {
    // Worked example: a cell with year 2024, month 3, day 7 gets key "20240307", while month 12
    // stays "12". If two cells share a date, the later one in month and cell order replaces the
    // earlier.
    HashMap<String, CalCell> cellMap = new HashMap();

    if (0 <= (calYear.getCalMonths().size() - 1)) {
      int i2 = 0;
      while (true) {
        int i3 = i2 + 1;
        int i4 = 0;
        if (0 <= (((CalMonth) calYear.getCalMonths().get(i2)).getCalCells().size() - 1)) {
          while (true) {
            int i5 = i4 + 1;
            String month = String.valueOf(((CalMonth) calYear.getCalMonths().get(i2)).getCalCells()
                .get(i4).getMonth());

            // Only one zero is added, so a value of two or more digits is kept as it is.
            if (month.length() < 2) {

              month = Intrinsics.stringPlus( "0", month);
            }

            String day = String.valueOf(((CalMonth) calYear.getCalMonths().get(i2)).getCalCells()
                .get(i4).getDay());

            if (day.length() < 2) {
              day = Intrinsics.stringPlus( "0", day);
            }

            StringBuilder append = new StringBuilder()
                .append(((CalMonth) calYear.getCalMonths().get(i2)).getCalCells().get(i4).getYear())
                .append(month);

            StringBuilder append2 = append.append(day);
            String str2 = append2.toString();
            CalCell calCell = ((CalMonth) calYear.getCalMonths().get(i2)).getCalCells().get(i4);

            Intrinsics.checkNotNullExpressionValue(calCell, "calYear.calMonths[i].calCells[j]");

            cellMap.put(str2, calCell);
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
    return cellMap;
  }

  /**
   * Assigns new empty maps rather than clearing the old ones, so a map reference taken earlier
   * keeps its old entries.
   */
  public static final void clearCache() {
    CalendarDataCache.yearCache = new HashMap();
    CalendarDataCache.cellCache = new HashMap();
  }


  /**
   * Returns the calendar data of the given year. When it is not cached yet, it is read from the
   * bundled assets or the downloaded calendar_data folder, festival details are filled into each
   * cell and the result is cached.
   */
  public static final CalYear loadYear(Context context, int i) {

    CalYear calYear;
    try {
      Intrinsics.checkNotNullParameter(context, "context");

      // A hit returns the cached instance at once; a miss loads, enriches and caches it.
      if (!(boolean) (CalendarDataCache.yearCache.containsKey(Integer.valueOf(i)))) {


        // Data files are named by the year offset from 2000
        String fileName = String.valueOf(i - 2000);

        byte[] byte16 = null;
        Intrinsics.checkNotNullParameter(context, "context");

        Intrinsics.checkNotNullParameter(fileName, "fileName");

        // When CalendarDataSources.useCache is set, the bundled asset is always read and any
        // downloaded file is ignored; otherwise a downloaded file takes priority and the asset is
        // the fallback.
        if (CalendarDataSources.useCache)
        {
          InputStream inputStream = context.getAssets().open(fileName);
          Intrinsics.checkNotNullExpressionValue(inputStream, "context.assets.open(fileName!!)");
          byte16 = readAll(inputStream);
        }

        else
        {
          String path = LogPrefixBuilder.start(context.getFilesDir().getAbsolutePath()).append(File.separator).append("calendar_data").append(File.separator).append(fileName).toString();
          if(new File(path).exists())
          {
            String filePath = context.getFilesDir().getAbsolutePath()+File.separator+"calendar_data"+File.separator+fileName;
            InputStream inputStream = new FileInputStream(new File(filePath));
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            byte16 = buffer;
          }
          else
          {
            InputStream inputStream = context.getAssets().open(fileName);
            Intrinsics.checkNotNullExpressionValue(inputStream, "context.assets.open(fileName!!)");
            byte16 = readAll(inputStream);
          }


        }



        // Both sources hold compressed data; it must be decompressed to JSON text before parsing.
        String result = GzipUtils.decompress(byte16);

        calYear = ((CalYear) JsonUtils.fromJson(result, CalYear.class));
        if (0 <= (calYear.getCalMonths().size() - 1)) {
          int i8 = 0;
          while (true) {
            int i9 = i8 + 1;
            int i10 = 0;
            if (0 <= (((CalMonth) calYear.getCalMonths().get(i8)).getCalCells().size() - 1)) {
              while (true) {
                int i11 = i10 + 1;
                CalMonth calMonth = (CalMonth) calYear.getCalMonths().get(i8);
                CalCell cal = (CalCell) calMonth.getCalCells().get(i10);

                // Same festival pass as in CalYearJsonLoader: only cells with a non-empty list go
                // through ReminderTopics.getFestivals and get their view type refreshed.
                if (cal.getFestDays() != null && !cal.getFestDays().isEmpty()) {
                  CalCell cll = (CalCell) ((CalMonth) calYear.getCalMonths().get(i8)).getCalCells().get(i10);

                  List<CalvoRio> festDays = ((CalCell) ((CalMonth) calYear.getCalMonths().get(i8)).getCalCells().get(i10)).getFestDays();

                  ReminderTopics.getFestivals(festDays, context);
                  cll.setFestDays(festDays);
                  ((CalCell) ((CalMonth) calYear.getCalMonths().get(i8)).getCalCells().get(i10)).updateViewType();
                }
                if (i11 > (((CalMonth) calYear.getCalMonths().get(i8)).getCalCells().size() - 1)) {
                  break;
                }
                i10 = i11;
              }
            }
            if (i9 > (calYear.getCalMonths().size() - 1)) {
              break;
            }
            i8 = i9;
          }
        }
        // The year is cached only after the festival pass, so a cache hit never returns data that
        // skipped it.
        yearCache.put(Integer.valueOf(i), calYear);


      } else {
        calYear = (CalYear) CalendarDataCache.yearCache.get(Integer.valueOf(i));
        Intrinsics.checkNotNull(calYear);
        return calYear;

      }

      return calYear;
    } catch (Throwable th) {
      // Any failure, such as a missing asset raising an IOException, is thrown unchanged and
      // unchecked, so callers see the original exception type.
      throw rethrow(th);
    }
  }

  /**
   * The cache is checked when this method is called, not when the returned Single is subscribed; a
   * hit is wrapped directly, a miss reads the file named by the year offset from 2000 and maps its
   * bytes through BytesMapper and CalYearParser.
   */
  public static final Single<CalYear> loadYearAsync(Context context, int i) {
      Intrinsics.checkNotNullParameter(context, "context");

      if (!(boolean) (CalendarDataCache.yearCache.containsKey(Integer.valueOf(i)))) {


        String fileName = String.valueOf(i - 2000);

        return CalendarDataSources.load(context, fileName)
            .flatMap(BytesMapper.INSTANCE)
            .flatMap(new CalYearParser(context))
            .doOnSuccess(new CalendarMappingFunction(i, 1));

      } else {
        return Single.just(CalendarDataCache.yearCache.get(Integer.valueOf(i)));

      }

  }

  // Reads the stream to its end, then closes it.
  private static byte[] readAll(InputStream inputStream) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Reads in 8192-byte chunks and writes only the n bytes each read returns, so short reads are
    // handled.
    byte[] chunk = new byte[8192];
    int n;
    while ((n = inputStream.read(chunk)) != -1) {
      out.write(chunk, 0, n);
    }
    inputStream.close();
    return out.toByteArray();
  }

  // Rethrows any throwable, including checked exceptions, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so no check happens and the original throwable is
    // thrown; the RuntimeException return type only lets callers write throw rethrow(th) so the
    // compiler sees the branch end.
    throw (T) thrown;
  }

}
