/*
 * Sign-in callback for the login screen: failures are shown in an alert, and success is only
 * logged.
 */
package app.login;

import app.auth.signin.SignInListener;
import com.google.gson.Gson;
import com.velrobex.auth.YunoUser;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.login.LoginActivity;
import timber.log.Timber;

public final class LoginListener implements SignInListener {
	public final LoginActivity activity;

	public LoginListener(LoginActivity loginActivity) {
		activity = loginActivity;
	}

	@Override
	public void onFailure(String str) {
		LoginActivity loginActivity = activity;
		// The title comes from the error_occurred resource and the body is the failure message
		// passed in; no button listener is given.
		String string = loginActivity.getString(R.string.error_occurred);
		loginActivity.showAlertDialog(string, str, null);
	}

	@Override
	public void onSignedIn(YunoUser yunoUser) {
		String message = "Login success: " + new Gson().toJson(yunoUser);
		Object[] args = new Object[0];
		Timber.d(message, args);
	}
}
