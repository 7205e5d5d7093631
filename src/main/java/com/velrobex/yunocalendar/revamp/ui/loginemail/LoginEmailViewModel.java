/*
 * Form state lives in observable fields bound to the layout. login() validates, calls the backend
 * through AccountCalls.single on the io scheduler and handles the reply in onLoginResult on the UI
 * scheduler. A successful login chains into the cloud settings fetch, whose success and error
 * consumers are two LoginEmailSettingsCallback objects (indices 0 and 1; the upload uses 2 and 3).
 * All four subscriptions go into compositeDisposable. The password reset checks the e-mail, sends
 * the request and hands the reply's reset id to the navigator.
 */
package com.velrobex.yunocalendar.revamp.ui.loginemail;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse;
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginApiResponse;
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;
import com.velrobex.yunocalendar.revamp.ui.login.AccountCalls;

import java.util.Map;

import app.ui.dialogs.LoginEmailSettingsCallback;
import app.ui.dialogs.SettingsFetchCallback;
import datamanager.DataManager;
import datamanager.DataResult;
import datamanager.ResultStatus;
import scheduler.SchedulerProvider;

/**
 * Login with e-mail and password. After the login the account's cloud settings are offered for
 * this device (LoginEmailSettingsCallback), or this device's settings are uploaded, before the
 * screen finishes. Also starts a password reset for a forgotten password.
 */
public class LoginEmailViewModel extends BaseViewModel<LoginEmailCallback> {

    public final ObservableField<String> email = new ObservableField<>("");
    public final ObservableField<String> password = new ObservableField<>("");
    /**
     * The error fields start null; login and requestPasswordReset clear them before checking
     * again.
     */
    public final ObservableField<String> emailError = new ObservableField<>();
    public final ObservableField<String> passwordError = new ObservableField<>();
    public final ObservableField<String> forgotPasswordText = new ObservableField<>();
    public final ObservableField<String> bottomOptionsText = new ObservableField<>();

    /** The form is shown; false shows the screen's intro panel instead. */
    public final ObservableBoolean showLoginForm = new ObservableBoolean(true);

    /** The form's second button opens the registration (signUpRequested is passed along). */
    public boolean canSignUp = true;
    public boolean signUpRequested;

    public LoginEmailViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        // The link labels are read from string resources once, when the view model is built.
        forgotPasswordText.set(getString(R.string.login_email_forgot_password));
        bottomOptionsText.set(getString(R.string.login_email_other_options));
        setContentLoaded(true);
    }

    /**
     * Checks the form, then logs in; isFirstLogin is passed on to finishLogin (a new account).
     */
    public void login(String email, String password, boolean isFirstLogin) {
        // Both errors are cleared first, so a corrected field loses its old message. Only the
        // first failing check is shown: with a bad e-mail and an empty password, only emailError
        // is set.
        emailError.set(null);
        passwordError.set(null);
        if (!isEmail(email)) {
            emailError.set(getString(R.string.auth_form_error_message_email));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            passwordError.set(getString(R.string.auth_form_error_message_password));
            return;
        }
        // Keyboard and progress come before the call; onError hides the progress, and on success
        // it is dismissed by finishLogin.
        navigator.dismissKeyboard();
        navigator.showProgress();
        setLoading(true);
        compositeDisposable.add(AccountCalls.<DataResult<? extends LoginApiResponse>>single(
                        (scope, c) -> dataManager.loginWithEmail(email.trim(), password, c))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(result -> onLoginResult(result, isFirstLogin), this::onError));
    }

    private void onLoginResult(DataResult<? extends LoginApiResponse> result, boolean isFirstLogin) {
        // A non-success status, a missing body or a body with hasError() all end in onError. The
        // exception is the result's own if present, else the body's message, else the generic
        // error text.
        if (result.status != ResultStatus.SUCCESS || result.data == null || result.data.hasError()) {
            onError(result.exception != null ? result.exception
                    : new Exception(result.data != null ? result.data.getMessage() : getString(R.string.error_occurred)));
            return;
        }
        // An OR: a caller's true (just registered) holds even if the backend says false, and false
        // from the caller with true from the backend also gives true.
        boolean firstLogin = isFirstLogin || (result.data.getData() != null && result.data.getData().isFirstLogin());
        compositeDisposable.add(dataManager.fetchAccountSettings()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new LoginEmailSettingsCallback(this, firstLogin, 0), new LoginEmailSettingsCallback(this, firstLogin, 1)));
    }

    /**
     * Shared by login, settings and reset failures; setLoading(false) runs even when no navigator
     * is attached.
     */
    private void onError(Throwable throwable) {
        setLoading(false);
        if (navigator != null) {
            navigator.hideProgress();
            navigator.handleError(throwable);
        }
    }

    /**
     * Uploads this device's settings as the account's settings, then finishes the login.
     */
    public void uploadAccountSettingsToCloud(boolean isFirstLogin) {
        // Local settings are loaded, then SettingsFetchCallback (index 0) maps them to the upload
        // call through flatMap; the callbacks with indices 2 and 3 finish or report.
        navigator.showProgress();
        compositeDisposable.add(AccountCalls.<AccountSettings>single((scope, c) -> dataManager.loadAccountSettings(c))
                .flatMap(new SettingsFetchCallback(this, 0))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new LoginEmailSettingsCallback(this, isFirstLogin, 2), new LoginEmailSettingsCallback(this, isFirstLogin, 3)));
    }

    /**
     * Shows why the settings could not be synced; its OK button runs listener (finishing the login).
     */
    public void handleSettingsError(Throwable throwable, DialogInterface.OnClickListener listener) {
        // A throwable with a null or empty message falls back to the generic error text.
        String message = throwable.getMessage();
        navigator.showAlertDialog(getString(R.string.error_occurred),
                TextUtils.isEmpty(message) ? getString(R.string.error_occurred) : message, listener);
    }

    public void requestSignUp(boolean signUpRequested) {
        // The flag is stored before the activity opens the registration.
        this.signUpRequested = signUpRequested;
        navigator.onSignUpClick();
    }

    /**
     * E-mails a password reset code to the address, then asks for it.
     */
    public void requestPasswordReset(String email) {
        emailError.set(null);
        if (!isEmail(email)) {
            emailError.set(getString(R.string.auth_form_error_message_email));
            return;
        }
        // Progress is hidden on success just before the verify screen opens, or in onError on
        // failure.
        navigator.showProgress();
        compositeDisposable.add(dataManager.sendPasswordResetEmail(email.trim(), true)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(response -> {
                    navigator.hideProgress();
                    // The trimmed e-mail goes along; the reset id may be null, in which case the
                    // activity keeps its previous one.
                    navigator.openVerifyResetCode(email.trim(), resetIdOf(response));
                }, this::onError));
    }

    /** The reset id of a reset request's reply (its data's "resetId"). */
    public static String resetIdOf(ApiResponse<?> response) {
        // Only a Map body is searched: data {"resetId": 42} gives "42", while a missing key or any
        // other body type gives null.
        Object data = response.getData();
        Object resetId = data instanceof Map ? ((Map<?, ?>) data).get("resetId") : null;
        return resetId == null ? null : resetId.toString();
    }

    private static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }
}
