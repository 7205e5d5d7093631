package registration;

import app.auth.signin.SignInListener;

import com.velrobex.auth.YunoUser;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.registration.RegistrationActivity;

/**
 * Outcome of the Google sign-up on the registration screen. The signed-in user reaches the
 * screen's onUserChanged, which logs in to the backend; a failure is shown and ends the
 * third-party mode.
 */
public final class RegistrationLoginListener implements SignInListener {
    public final RegistrationActivity activity;

    public RegistrationLoginListener(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSignedIn(YunoUser yunoUser) {
    }

    @Override
    public void onFailure(String errMessage) {
        activity.isThirdPartyLogin = false;
        activity.showAlertDialog(activity.getString(R.string.error_occurred), errMessage, null);
    }
}
