/*
 * Receives the calendar-account load result for the view model. A single class serves both
 * outcomes of the Single started in CalendarAccountDialogFragment: kind 0 acts as the success
 * consumer and any other kind as the error consumer. Both branches first hide the progress shown
 * before loading, through the view model's navigator when one is set.
 */
package calendaraccount;

import io.reactivex.rxjava3.functions.Consumer;

import com.velrobex.yunocalendar.revamp.ui.calendaraccount.CalendarAccountView;
import com.velrobex.yunocalendar.revamp.ui.calendaraccount.CalendarAccountViewModel;
import com.velrobex.yunolibrary.ui.base.BaseView;

import java.util.List;

public final class CalendarAccountResultConsumer implements Consumer {

    public final CalendarAccountViewModel viewModel;
    /**
     * With 0, accept casts its argument to the account List; with any other value it casts it to
     * Throwable, so passing the wrong kind fails at the cast.
     */
    public final int kind;

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                CalendarAccountViewModel calendarAccountViewModel = this.viewModel;
                List list = (List) obj;

                BaseView baseView = calendarAccountViewModel.navigator;
                CalendarAccountView calendarAccountView = (CalendarAccountView) baseView;
                if (calendarAccountView != null) {
                    CalendarAccountView calendarAccountView2 = calendarAccountView;
                    calendarAccountView2.dismissProgress();
                }
                // This list is the one that every row edit later rewrites by index.
                calendarAccountViewModel.calendarItems.setValue(list);

                return;
            }
            default: {
                CalendarAccountViewModel calendarAccountViewModel2 = this.viewModel;
                Throwable throwable = (Throwable) obj;

                BaseView baseView2 = calendarAccountViewModel2.navigator;
                CalendarAccountView calendarAccountView3 = (CalendarAccountView) baseView2;
                if (calendarAccountView3 != null) {
                    CalendarAccountView calendarAccountView4 = calendarAccountView3;
                    calendarAccountView4.dismissProgress();
                }
                calendarAccountViewModel2.handleError(throwable);
            }
        }
    }

    public CalendarAccountResultConsumer(CalendarAccountViewModel calendarAccountViewModel, int kind) {
        this.kind = kind;
        this.viewModel = calendarAccountViewModel;
    }
}
