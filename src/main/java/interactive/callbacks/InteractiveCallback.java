/*
 * RxJava consumer that acts as either the success or the error handler of a stream, depending on
 * kind. On success it casts the value to CalendarCellItem and shows it through the view model's
 * navigator, cast to InteractiveScreensView. On error it casts the value to Throwable and passes
 * it to showError. A value of the wrong type for the chosen kind fails with ClassCastException.
 */
package interactive.callbacks;

import com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensView;
import com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensViewModel;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import app.model.CalendarCellItem;
import io.reactivex.rxjava3.functions.Consumer;

public final class InteractiveCallback implements Consumer {
    // 0 shows the received cell, any other value reports the received error
    public final int kind;
    public final InteractiveScreensViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                BaseViewModel baseViewModel = this.viewModel;
                // Every cell is shown with a fixed second argument of 0.
                CalendarCellItem calendarCellItem = (CalendarCellItem) obj;
                ((InteractiveScreensView) baseViewModel.navigator).showCell(calendarCellItem, 0);
                return;
            default:
                BaseViewModel baseViewModel2 = this.viewModel;
                Throwable th = (Throwable) obj;
                ((InteractiveScreensView) baseViewModel2.navigator).showError(th);
                return;
        }
    }

    public InteractiveCallback(InteractiveScreensViewModel interactiveScreensViewModel, int i) {
        this.kind = i;
        this.viewModel = interactiveScreensViewModel;
    }
}
