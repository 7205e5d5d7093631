/*
 * Two Rx callbacks for the login settings flow. apply maps incoming AccountSettings to the data
 * manager's updateAccountSettings result, for use as a mapping step in a stream. accept is the
 * error handler: it hides progress and passes the Throwable to the view model's handleError.
 */
package app.ui.dialogs;

import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailCallback;
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailViewModel;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import datamanager.DataManager;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public final class SettingsFetchCallback implements Function, Consumer {
    public final LoginEmailViewModel viewModel;

    @Override
    public Object apply(Object obj) {
        BaseViewModel baseViewModel = this.viewModel;
        final AccountSettings accountSettings = (AccountSettings) obj;
        Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
        DataManager dataManager = (DataManager) baseViewModel.dataManager;
        // A null settings object throws here instead of reaching the data manager.
        Intrinsics.checkNotNull(accountSettings);
        return dataManager.updateAccountSettings(accountSettings);
    }

    @Override
    public final void accept(Object obj) {
        LoginEmailViewModel loginEmailViewModel = this.viewModel;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(loginEmailViewModel, "this$0");
        Object callback = loginEmailViewModel.navigator;
        Intrinsics.checkNotNull(callback);
        ((LoginEmailCallback) callback).hideProgress();
        loginEmailViewModel.handleError(th);
    }

    /**
     * The int argument is not stored, so both methods behave the same whatever value is passed.
     */
    public SettingsFetchCallback(LoginEmailViewModel loginEmailViewModel, int i) {
        this.viewModel = loginEmailViewModel;
    }
}
