/*
 * Serves as the RxJava consumer for the year action items load, with selector choosing the role.
 * Selector 0 publishes the loaded list and ends loading with content marked loaded. Any other
 * selector reports the error through the view model's YearActionView navigator.
 */
package app.yearaction;

import io.reactivex.rxjava3.functions.Consumer;

import com.velrobex.yunocalendar.revamp.ui.main.yearactionitems.yearactionitemfragment.YearActionItemViewModel;

import java.util.ArrayList;

public final class YearActionCallback implements Consumer {
    public final int selector;
    public final YearActionItemViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        switch (selector) {
            case 0:
                YearActionItemViewModel yearActionItemViewModel = viewModel;
                ArrayList list = (ArrayList) obj;
                // Publishing to actionItems reaches the fragment's observer registered in
                // onCreateView.
                yearActionItemViewModel.actionItems.setValue(list);
                yearActionItemViewModel.setContentLoaded(true);
                yearActionItemViewModel.setLoading(false);
                break;
            default:
                YearActionItemViewModel yearActionItemViewModel2 = viewModel;
                Throwable th = (Throwable) obj;
                ((YearActionView) yearActionItemViewModel2.navigator).handleError(th);
                // contentLoaded is left unchanged here, so after a failure the content still
                // counts as not loaded.
                yearActionItemViewModel2.setLoading(false);
                break;
        }
    }

    public YearActionCallback(YearActionItemViewModel viewModel, int i) {
        this.selector = i;
        this.viewModel = viewModel;
    }

}
