/*
 * Dialog listener for the prompt that LoginEmailSettingsCallback shows when account settings
 * already exist on the server. On click it takes the AccountSettings out of the fetched response,
 * shows progress, and saves the settings through the data manager on the io scheduler, with
 * results delivered on the ui scheduler. The subscription is held in the view model's composite
 * disposable. Callback kinds 4 and 5 then finish login or route the error to handleSettingsError.
 */
package app.ui.dialogs;

import android.content.DialogInterface;

import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.GetAccountSettingsApiResponse;
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailCallback;
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AccountSettingsRestoreListener implements DialogInterface.OnClickListener {
    /**
     * This flag is not read here. It is handed unchanged to both result callbacks, which pass it
     * on to finishLogin or to the error dialog listener.
     */
    public final boolean replaceExisting;
    public final GetAccountSettingsApiResponse response;
    public final LoginEmailViewModel viewModel;

    public AccountSettingsRestoreListener(LoginEmailViewModel loginEmailViewModel, GetAccountSettingsApiResponse getAccountSettingsApiResponse, boolean z) {
        this.viewModel = loginEmailViewModel;
        this.response = getAccountSettingsApiResponse;
        this.replaceExisting = z;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        LoginEmailViewModel loginEmailViewModel = this.viewModel;
        Object data = this.response.getData();
        // The response must carry data. If it does not, this check throws before any progress is
        // shown or any save starts.
        Intrinsics.checkNotNullExpressionValue(data, "getAccountSettingsApiResponse.data");
        AccountSettings accountSettings = (AccountSettings) data;
        boolean z = this.replaceExisting;
        Object callback = loginEmailViewModel.navigator;
        Intrinsics.checkNotNull(callback);
        ((LoginEmailCallback) callback).showProgress();
        // Completion runs the callback's run(), failure its error branch
        loginEmailViewModel.compositeDisposable.add(loginEmailViewModel.dataManager.saveAccountSettings(accountSettings)
                .subscribeOn(loginEmailViewModel.schedulerProvider.io())
                .observeOn(loginEmailViewModel.schedulerProvider.ui())
                .subscribe(new LoginEmailSettingsCallback(loginEmailViewModel, z, 4), new LoginEmailSettingsCallback(loginEmailViewModel, z, 5)));
    }
}
