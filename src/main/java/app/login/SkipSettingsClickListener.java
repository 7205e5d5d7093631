/*
 * Dialog listener for declining the cloud settings: it uploads the local account settings instead,
 * passing replaceExisting through and ignoring the dialog and button index.
 */
package app.login;

import android.content.DialogInterface;

import com.velrobex.yunocalendar.revamp.ui.login.LoginViewModel;

public final class SkipSettingsClickListener implements DialogInterface.OnClickListener {
	public final LoginViewModel viewModel;
	public final boolean replaceExisting;

	public SkipSettingsClickListener(LoginViewModel loginViewModel, boolean z) {
		viewModel = loginViewModel;
		replaceExisting = z;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		viewModel.uploadAccountSettingsToCloud(replaceExisting);
	}
}
