/*
 * Builds the display values for one festive-day row: a title, a holiday note, a formatted date and
 * a label giving the distance from today. National holidays are marked at once. For other days the
 * regions are loaded off the main thread and passed to CellDetailsUpdater along with this view
 * model, so holiday values may change after construction.
 */
package ui.festive;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import app.calendar.util.CalendarLabels;

import com.velrobex.calendardatamodel.model.CalvoRio;
import com.velrobex.colombiacalendar.R;

import app.settings2.LanguagePrefs;

import app.calvorio.CellDetailsUpdater;

import datamanager.DataManager;

import errors.ErrorHandler;

import androidx.databinding.ObservableField;

import header.CalendarItemListener;

import filters.DayFilter;

import mainthread.MainThreadScheduler;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class FestiveDayViewModel {

    public final FestiveDayListener listener;
    public final int position;
    public DataManager dataManager;

    /**
     * Implementors also receive onRefresh from the inherited callback.
     */
    public interface FestiveDayListener extends CalendarItemListener.CalendarItemCallback {
        void onMoreClick();
        void onDayClick(CalvoRio day, int position);
    }

    public final CalvoRio festiveDay;

    public ObservableField<String> weekdayLabel = new ObservableField<>();
    public ObservableField<String> holidayText = new ObservableField<>();
    public ObservableField<String> relativeDayLabel = new ObservableField<>();
    public ObservableField<String> dateLabel = new ObservableField<>();

    public ObservableBoolean isHoliday = new ObservableBoolean(false);

    public FestiveDayViewModel(final Context context, final DataManager dataManager, CalvoRio festiveDay, int position, final FestiveDayListener listener) {
        this.festiveDay = festiveDay;
        this.dataManager = dataManager;
        this.listener = listener;
        this.position = position;

        // Replaces the field object instead of calling set; this works because the holder binds
        // the model only after the constructor returns.
        weekdayLabel = new ObservableField<>(CalendarLabels.getFestTitle(dataManager.getLanguage(), festiveDay));
        if(festiveDay.isNationalHoliday()) {
            holidayText.set(context.getString(R.string.calendar_cell_details_national_holiday));
            isHoliday.set(true);
        } else {
            // Subscribes on DayFilter.DEFAULT and observes on the main thread, so
            // CellDetailsUpdater runs there; errors go to ErrorHandler.DEFAULT.
            dataManager.getRegions().subscribeOn(DayFilter.DEFAULT).observeOn(MainThreadScheduler.get()).subscribe(new CellDetailsUpdater(this, festiveDay, context, dataManager), ErrorHandler.DEFAULT);
        }

        Locale locale = LanguagePrefs.getPreferredLocale(context);

        // Starts from now, so the current time of day remains until it is cleared on the copy
        // below.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, festiveDay.getYear());
        // CalvoRio months start at 1 and Calendar months at 0. For example, month 12 becomes 11.
        calendar.set(Calendar.MONTH, festiveDay.getMonth() - 1);
        calendar.set(Calendar.DAY_OF_MONTH, festiveDay.getDay());

        SimpleDateFormat stf = new SimpleDateFormat(context.getString(R.string.holiday_list_item_date_format_pattern), locale);
        dateLabel = new ObservableField<String>(stf.format(calendar.getTime()));

        Calendar eventCalendar = (Calendar) calendar.clone();
        eventCalendar.set(Calendar.HOUR_OF_DAY, 0);
        eventCalendar.set(Calendar.MINUTE, 0);
        eventCalendar.set(Calendar.SECOND, 0);
        eventCalendar.set(Calendar.MILLISECOND, 0);

        Calendar todayClone = Calendar.getInstance();
        todayClone.set(Calendar.HOUR_OF_DAY, 0);
        todayClone.set(Calendar.MINUTE, 0);
        todayClone.set(Calendar.SECOND, 0);
        todayClone.set(Calendar.MILLISECOND, 0);

        // Adding each date's zone and DST offsets compares local wall-clock midnights, which
        // differ by whole days even across a DST change. For example, three days ahead over a
        // spring-forward gap is 71 real hours; the event's extra hour of DST offset makes it 72,
        // so toDays gives 3 instead of the truncated 2.
        long diff = (eventCalendar.getTimeInMillis() + eventCalendar.get(Calendar.ZONE_OFFSET) + eventCalendar.get(Calendar.DST_OFFSET))
                - (todayClone.getTimeInMillis() + todayClone.get(Calendar.ZONE_OFFSET) + todayClone.get(Calendar.DST_OFFSET));
        long diffDays = TimeUnit.MILLISECONDS.toDays(diff);

        // 0 gives today and 1 tomorrow; 5 gives the days-to-go text with 5, -1 gives yesterday,
        // and -5 gives the days-ago text with 5.
        if (diffDays == 0) {
            relativeDayLabel = new ObservableField<>(context.getString(R.string.calendar_cell_details_today));
        } else if (diffDays > 0) {
            if (diffDays == 1) {
                relativeDayLabel = new ObservableField<>(context.getString(R.string.calendar_cell_details_tomorrow));
            } else {
                relativeDayLabel = new ObservableField<>(context.getString(R.string.calendar_cell_details_days_to_go, diffDays));
            }
        } else if (diffDays == -1) {
            relativeDayLabel = new ObservableField<>(context.getString(R.string.calendar_cell_details_yesterday));
        } else {
            relativeDayLabel = new ObservableField<>(context.getString(R.string.calendar_cell_details_days_ago, diffDays * -1));
        }
    }
}
