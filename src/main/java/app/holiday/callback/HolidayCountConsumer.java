/*
 * Reacts to an emission from a holiday stream by telling the holiday view to show the date and day
 * count fixed when the consumer was built.
 */
package app.holiday.callback;

import com.velrobex.yunocalendar.revamp.ui.holiday.MainHolidayView;
import com.velrobex.yunocalendar.revamp.ui.holiday.MainHolidayViewModel;

import io.reactivex.rxjava3.functions.Consumer;

public final class HolidayCountConsumer implements Consumer {

    public final MainHolidayViewModel viewModel;
    public final int year;
    public final int month;
    public final int day;
    public final int defaultDays;

    public HolidayCountConsumer(MainHolidayViewModel viewModel,
                                int year,
                                int month,
                                int day,
                                int defaultDays) {
        this.viewModel = viewModel;
        this.year = year;
        this.month = month;
        this.day = day;
        this.defaultDays = defaultDays;
    }

    @Override
    public final void accept(Object obj) {
        // The emitted item must be a Long or this cast throws. The year, month, day and
        // defaultDays passed on come from the constructor.
        Long l = (Long) obj;
        ((MainHolidayView) viewModel.navigator).showDate(year,
                month,
                day,
                defaultDays);
    }
}
