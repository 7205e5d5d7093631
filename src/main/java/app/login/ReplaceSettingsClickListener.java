/*
 * Dialog listener for accepting the settings fetched from the cloud: it saves them locally, then
 * LoginSettingsHandler finishes login.
 */
package app.login;

import android.content.DialogInterface;

import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.GetAccountSettingsApiResponse;
import com.velrobex.yunocalendar.revamp.ui.login.LoginView;
import com.velrobex.yunocalendar.revamp.ui.login.LoginViewModel;

public final class ReplaceSettingsClickListener implements DialogInterface.OnClickListener {
	public final LoginViewModel viewModel;
	public final GetAccountSettingsApiResponse response;
	public final boolean replaceExisting;

	public ReplaceSettingsClickListener(LoginViewModel loginViewModel, GetAccountSettingsApiResponse getAccountSettingsApiResponse, boolean z) {
		viewModel = loginViewModel;
		response = getAccountSettingsApiResponse;
		replaceExisting = z;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		LoginViewModel model = viewModel;
		// The response's data is taken as AccountSettings; the dialog and the button index are
		// unused.
		AccountSettings settings = (AccountSettings) response.getData();
		LoginView navigator = (LoginView) model.navigator;
		if (navigator != null) {
			navigator.showLoading();
		}
		// The save runs on the io scheduler and reports on the ui scheduler. Its disposable joins
		// the view model's composite so it can be disposed with the model. Errors go to the kind 5
		// handler, which falls into accept's default branch and offers a retry.
		model.compositeDisposable.add(model.dataManager.saveAccountSettings(settings)
				.subscribeOn(model.schedulerProvider.io())
				.observeOn(model.schedulerProvider.ui())
				.subscribe(new LoginSettingsHandler(model, replaceExisting, 4), new LoginSettingsHandler(model, replaceExisting, 5)));
	}
}
