/*
 * Dialog button listener that LoginSettingsHandler passes as the retry action when a settings
 * request fails. Every kind marks the view model as loading and asks the login view to finish
 * login with the stored replaceExisting flag. The dialog and the button index are ignored.
 */
package app.login;

import android.content.DialogInterface;

import com.velrobex.yunocalendar.revamp.ui.login.LoginView;
import com.velrobex.yunocalendar.revamp.ui.login.LoginViewModel;

public final class LoginDialogClickListener implements DialogInterface.OnClickListener {
	public final LoginViewModel viewModel;
	public final boolean replaceExisting;
	/**
	 * Set to 0, 1 or 2 by LoginSettingsHandler; all branches do the same thing.
	 */
	public final int kind;

	public LoginDialogClickListener(LoginViewModel viewModel, boolean z, int kind) {
		this.kind = kind;
		this.viewModel = viewModel;
		this.replaceExisting = z;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		switch (kind) {
			case 0: {
				LoginViewModel model = viewModel;
				model.setLoading(true);
				((LoginView) model.navigator).finishLogin(replaceExisting);
				return;
			}
			case 1: {
				LoginViewModel model = viewModel;
				model.setLoading(true);
				((LoginView) model.navigator).finishLogin(replaceExisting);
				return;
			}
			default: {
				LoginViewModel model = viewModel;
				model.setLoading(true);
				((LoginView) model.navigator).finishLogin(replaceExisting);
				return;
			}
		}
	}
}
