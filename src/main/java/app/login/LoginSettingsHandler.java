/*
 * Drives the account-settings step of login as RxJava callbacks, with kind choosing the role. Kind
 * 0 handles the fetched settings. If the cloud already holds settings, the user is asked about
 * replacing them. Otherwise local settings are uploaded, or login finishes directly for an install
 * first opened within a day. Kinds 1, 3 and the default handle errors by hiding loading and
 * offering a retry dialog. Kind 2 and run() finish login once a step completes. replaceExisting is
 * passed unchanged into every listener and every finishLogin call.
 */
package app.login;

import app.settings2.InstallationRecords;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.model.InstallationRecord;
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.GetAccountSettingsApiResponse;
import com.velrobex.yunocalendar.revamp.ui.login.LoginView;
import com.velrobex.yunocalendar.revamp.ui.login.LoginViewModel;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

public final class LoginSettingsHandler implements Consumer, Action {
	public final LoginViewModel viewModel;
	public final int kind;
	public final boolean replaceExisting;

	public LoginSettingsHandler(LoginViewModel loginViewModel, boolean z, int kind) {
		this.kind = kind;
		viewModel = loginViewModel;
		replaceExisting = z;
	}

	@Override
	public void accept(Object t) {
		switch (kind) {
			case 0: {
				LoginViewModel model = viewModel;
				GetAccountSettingsApiResponse response = (GetAccountSettingsApiResponse) t;
				// Remote data exists, so loading stops and a confirmation dialog is shown. The
				// first listener saves the fetched settings locally; the second uploads the local
				// ones instead.
				if (response.hasData()) {
					LoginView navigator = (LoginView) model.navigator;
					if (navigator != null) {
						navigator.hideLoading();
					}
					LoginView dialogNavigator = (LoginView) model.navigator;
					if (dialogNavigator != null) {
						dialogNavigator.showConfirmationDialog(model.getString(R.string.account_settings_replace_existing_settings_prompt_title),
								model.getString(R.string.account_settings_replace_existing_settings_prompt_message),
								model.getString(android.R.string.ok), model.getString(android.R.string.cancel),
								new ReplaceSettingsClickListener(model, response, replaceExisting),
								new SkipSettingsClickListener(model, replaceExisting));
					}
				} else {
					InstallationRecord record = InstallationRecords.getInstallationRecord(model.dataManager.getContext());
					// only upload once the app was first opened more than a day ago
					if (System.currentTimeMillis() - record.getFirstOpenDate() > 86400000L) {
						model.uploadAccountSettingsToCloud(replaceExisting);
					} else {
						Object[] args = new Object[0];
						Timber.d("Skipping uploadAccountSettingsToCloud() because first open date is less than 1 day ago.",
								args);
						model.setLoading(true);
						LoginView navigator = (LoginView) model.navigator;
						if (navigator != null) {
							navigator.finishLogin(replaceExisting);
						}
					}
				}
				return;
			}
			case 1: {
				LoginViewModel model = viewModel;
				Throwable throwable = (Throwable) t;
				((LoginView) model.navigator).hideLoading();
				// Each error kind builds its retry listener with a different kind, but every one
				// of them sets loading and finishes login.
				model.handleErrorWithRetry(throwable, new LoginDialogClickListener(model, replaceExisting, 0));
				return;
			}
			case 2: {
				LoginViewModel model = viewModel;
				// Kind 2 ignores its argument and matches run(), so the same completion handling
				// works whether this object is used as a Consumer or an Action.
				LoginView navigator = (LoginView) model.navigator;
				if (navigator != null) {
					navigator.hideLoading();
				}
				model.setLoading(true);
				LoginView loginNavigator = (LoginView) model.navigator;
				if (loginNavigator != null) {
					loginNavigator.finishLogin(replaceExisting);
				}
				return;
			}
			case 3: {
				LoginViewModel model = viewModel;
				Throwable throwable = (Throwable) t;
				((LoginView) model.navigator).hideLoading();
				model.handleErrorWithRetry(throwable, new LoginDialogClickListener(model, replaceExisting, 2));
				return;
			}
			default: {
				LoginViewModel model = viewModel;
				Throwable throwable = (Throwable) t;
				((LoginView) model.navigator).hideLoading();
				model.handleErrorWithRetry(throwable, new LoginDialogClickListener(model, replaceExisting, 1));
				return;
			}
		}
	}

	/**
	 * Completion callback: hides loading, then finishes login; both navigator reads are
	 * null-checked.
	 */
	@Override
	public void run() {
		LoginViewModel model = viewModel;
		LoginView navigator = (LoginView) model.navigator;
		if (navigator != null) {
			navigator.hideLoading();
		}
		model.setLoading(true);
		LoginView loginNavigator = (LoginView) model.navigator;
		if (loginNavigator != null) {
			loginNavigator.finishLogin(replaceExisting);
		}
	}
}
