/*
 * Handles errors from holiday view-model streams by passing each Throwable to the view model's
 * navigator, cast to MainHolidayView.
 */
package app.holiday.callback;

import com.velrobex.yunocalendar.revamp.ui.holiday.MainHolidayView;
import com.velrobex.yunocalendar.revamp.ui.holiday.MainHolidayViewModel;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer implements Consumer {

    public final int id;
    public final MainHolidayViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        // Id 0 and every other id take the same path, so the id never changes the outcome. A
        // navigator that is not a MainHolidayView throws ClassCastException.
        switch (id) {
            case 0:
                {
                    Throwable th = (Throwable) obj;
                    ((MainHolidayView) viewModel.navigator).handleError(th);
                    return;
                }
            default:
                {
                    Throwable th = (Throwable) obj;
                    ((MainHolidayView) viewModel.navigator).handleError(th);
                    return;
                }
        }
    }

    public ErrorConsumer(MainHolidayViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }
}
