package com.velrobex.yunocalendar.revamp.ui.login;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.velrobex.auth.YunoUser;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginApiResponse;
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import app.login.LoginSettingsHandler;
import datamanager.DataManager;
import datamanager.DataResult;
import datamanager.ResultStatus;
import scheduler.SchedulerProvider;

/**
 * Login with a Google account: the account's id token logs in to the app's backend, then the
 * account settings kept in the cloud are offered for this device (LoginSettingsHandler), or this
 * device's settings are uploaded, before the screen finishes.
 */
public class LoginViewModel extends BaseViewModel<LoginView> {

    public LoginViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        setContentLoaded(true);
    }

    /**
     * Logs in to the backend with the signed-in Google user.
     */
    public void loginWithThirdParty(YunoUser user) {
        if (user == null || TextUtils.isEmpty(user.getIdToken())) {
            return;
        }
        if (navigator != null) {
            navigator.showLoading();
        }
        setLoading(true);
        compositeDisposable.add(AccountCalls.<DataResult<? extends LoginApiResponse>>single(
                        (scope, c) -> dataManager.loginWithThirdParty(user.getEmail(), user.getIdToken(), c))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::onLoginResult, this::onLoginError));
    }

    private void onLoginResult(DataResult<? extends LoginApiResponse> result) {
        if (result.status != ResultStatus.SUCCESS || result.data == null || result.data.hasError()) {
            onLoginError(result.exception != null ? result.exception
                    : new Exception(result.data != null ? result.data.getMessage() : getString(R.string.error_occurred)));
            return;
        }
        fetchAccountSettings(result.data.getData() != null && result.data.getData().isFirstLogin());
    }

    private void onLoginError(Throwable throwable) {
        setLoading(false);
        if (navigator != null) {
            navigator.hideLoading();
            navigator.handleError(throwable);
        }
    }

    /**
     * Reads the account's cloud settings; LoginSettingsHandler asks whether to apply them.
     */
    public void fetchAccountSettings(boolean isFirstLogin) {
        compositeDisposable.add(dataManager.fetchAccountSettings()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new LoginSettingsHandler(this, isFirstLogin, 0), new LoginSettingsHandler(this, isFirstLogin, 1)));
    }

    /**
     * Uploads this device's settings as the account's settings, then finishes the login.
     */
    public void uploadAccountSettingsToCloud(boolean isFirstLogin) {
        if (navigator != null) {
            navigator.showLoading();
        }
        compositeDisposable.add(AccountCalls.<AccountSettings>single((scope, c) -> dataManager.loadAccountSettings(c))
                .flatMap(dataManager::updateAccountSettings)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new LoginSettingsHandler(this, isFirstLogin, 2), new LoginSettingsHandler(this, isFirstLogin, 3)));
    }

    /**
     * Shows the error; its OK button runs listener (which carries on with the login).
     */
    public void handleErrorWithRetry(Throwable throwable, DialogInterface.OnClickListener listener) {
        if (navigator != null) {
            String message = throwable.getMessage();
            navigator.showAlertDialog(getString(R.string.error_occurred),
                    TextUtils.isEmpty(message) ? getString(R.string.error_occurred) : message, listener);
        }
    }
}
