/*
 * RxJava mapping function that ignores its input and asks the view model's DataManager for the
 * entry of a position and Calendar captured at construction. It logs each call before the lookup,
 * and whatever getEventForDay returns becomes the next value in the stream.
 */
package interactive.callbacks;

import com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensViewModel;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import datamanager.DataManager;
import logging.AppLogger;
import io.reactivex.rxjava3.functions.Function;

import java.util.Calendar;

public final class CellLookupFunction implements Function {
    public final InteractiveScreensViewModel viewModel;
    public final int position;
    public final Calendar calendar;

    @Override
    public final Object apply(Object obj) {
        BaseViewModel baseViewModel = this.viewModel;
        int i = this.position;
        Calendar calendar = this.calendar;
        Object[] objArr = new Object[0];
        AppLogger.root.log("showSpecificCalendarCellDialog getDataManager().getCalendarCellByDate(calendar)", objArr);
        // The view model's dataManager is cast to DataManager here, so a view model holding any
        // other type fails with ClassCastException.
        return ((DataManager) baseViewModel.dataManager).getEventForDay(i, calendar);
    }

    public CellLookupFunction(InteractiveScreensViewModel interactiveScreensViewModel, int i, Calendar calendar) {
        this.viewModel = interactiveScreensViewModel;
        this.position = i;
        this.calendar = calendar;
    }
}
