/*
 * One RxJava callback object for a MainViewModel. As an Action it logs the data manager out, and
 * as a Consumer it updates the refreshing flag according to kind, ignoring the emitted value.
 */
package app.main;

import com.velrobex.yunocalendar.revamp.ui.main.MainViewModel;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Action;

public final class MainViewModelTask implements Consumer, Action {

    /**
     * Selects which callback body runs
     */
    public final int kind;

    /**
     * Viewmodel
     */
    public final MainViewModel viewModel;

    @Override
    public void run() {
        viewModel.dataManager.logout();
    }

    @Override
    public void accept(Object value) {
        // Kind 3 sets refreshing to true even though default is listed before it. Every other kind
        // clears it, and only kind 0 may call onRefreshFinished, when notifyOnRefreshFinished is
        // set.
        switch (kind) {
            case 0:
                viewModel.refreshing.set(false);
                if(viewModel.notifyOnRefreshFinished) {
                    viewModel.navigator.onRefreshFinished();
                }
                break;
            case 1:
                viewModel.refreshing.set(false);
                break;
            default:
                viewModel.refreshing.set(false);
                break;
            case 3:
                viewModel.refreshing.set(true);
                break;

        }
    }
    public MainViewModelTask(MainViewModel viewModel,int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
