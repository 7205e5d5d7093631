/*
 * The e-mail login screen, driven by its view model through LoginEmailCallback. onCreate points
 * the view model's navigator at this activity. Results of the screens it opens return to
 * onActivityResult, which branches on request code: a Google sign-up passes straight back, an
 * e-mail registration logs in with the returned credentials, a verified reset code opens the
 * password change, and a changed password shows a notice. finishLogin returns RESULT_OK with
 * isLoginThirdParty false.
 */
package com.velrobex.yunocalendar.revamp.ui.loginemail;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.velrobex.colombiacalendar.BR;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.changepassword.ChangePasswordActivity;
import com.velrobex.yunocalendar.revamp.ui.registration.RegistrationActivity;
import com.velrobex.yunocalendar.revamp.ui.verifyaccount.VerifyAccountActivity;

import app.core.AppUtils;
import databinding.LoginEmailBaseBinding;

/**
 * The e-mail login screen. It also leads to the registration (whose credentials then log in here)
 * and to the password reset (code by e-mail, then a new password).
 */
public final class LoginEmailActivity extends Hilt_LoginEmailActivity<LoginEmailBaseBinding, LoginEmailViewModel>
        implements LoginEmailCallback {

    /**
     * These codes differ from LoginActivity's 5578 and 5579, so each request code identifies the
     * screen that answered.
     */
    public static final int REQUEST_REGISTER = 5580;
    public static final int REQUEST_VERIFY_RESET = 5581;
    public static final int REQUEST_RESET_PASSWORD = 5582;

    private LoginEmailViewModel viewModel;

    /** The reset request the e-mailed code belongs to. */
    public String resetId;

    @Override
    public LoginEmailViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(LoginEmailViewModel.class);
        }
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_email;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set on every create: a view model kept by ViewModelProvider across a recreation then
        // calls the new activity, not the destroyed one.
        getViewModel().navigator = this;
        setToolbar(viewDataBinding.toolbar);
        getToolbarActionBar().setDisplayHomeAsUpEnabled(true);
        getToolbarActionBar().setTitle(R.string.login_email_screen_title);
        AppUtils.dispatchSingleEvent(this, "Login Email Screen");
    }

    @Override
    public boolean onSupportNavigateUp() {
        goBack();
        return true;
    }

    @Override
    public void hideProgress() {
        dismissProgress();
    }

    @Override
    public void showPromptDialog(String title, String message, String positiveBtnTitle, String negativeBtnTitle,
                                 DialogInterface.OnClickListener positiveListener,
                                 DialogInterface.OnClickListener negativeListener) {
        showConfirmDialog(title, message, positiveBtnTitle, negativeBtnTitle, positiveListener, negativeListener);
    }

    @Override
    public void finishLogin(boolean isFirstLogin) {
        dismissProgress();
        Intent intent = new Intent();
        intent.putExtra("isFirstLogin", isFirstLogin);
        // LoginActivity hands this intent on unchanged, so its caller reads these two extras.
        intent.putExtra("isLoginThirdParty", false);
        setResult(Activity.RESULT_OK, intent);
        closeActivity();
    }

    @Override
    public void onBottomOptionsClick() {
        // No setResult here, so the result stays RESULT_CANCELED and LoginActivity ignores it and
        // stays open.
        closeActivity();
    }

    @Override
    public void onSignUpClick() {
        startActivityForResult(new Intent(this, RegistrationActivity.class), REQUEST_REGISTER);
    }

    @Override
    public void onForgotPasswordClick(String email) {
        getViewModel().requestPasswordReset(email);
    }

    @Override
    public void openVerifyResetCode(String email, String resetId) {
        this.resetId = resetId;
        VerifyAccountActivity.Companion.launch(this, email);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen or one without data leaves the user on the form.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_REGISTER) {
            if (data.getBooleanExtra("isLoginThirdParty", false)) {
                // Signed up with Google: that login is done.
                setResult(Activity.RESULT_OK, data);
                closeActivity();
            } else {
                // Registered and verified: log in with the new credentials.
                String email = data.getStringExtra("email");
                // The typed e-mail is shown in the form, and login gets isFirstLogin true because
                // the account was just registered.
                getViewModel().email.set(email);
                getViewModel().login(email, data.getStringExtra("password"), true);
            }
        } else if (requestCode == REQUEST_VERIFY_RESET) {
            // The returned "resetId" wins over the stored one; the entered "pin" and the id open
            // the new-password screen.
            ChangePasswordActivity.Companion.startForReset(this,
                    data.hasExtra("resetId") ? data.getStringExtra("resetId") : resetId,
                    data.getStringExtra("pin"), REQUEST_RESET_PASSWORD);
        } else if (requestCode == REQUEST_RESET_PASSWORD) {
            // The notice has no listener; the user stays here to log in with the new password.
            showAlertDialog(getString(R.string.change_password_success_title),
                    getString(R.string.reset_password_success_message), null);
        }
    }
}
