/*
 * Receives the result of a sign-out. Success needs no further work, while a failure message is
 * wrapped in a new Throwable and passed to the activity's handleError.
 */
package app.settings;

import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import app.auth.signin.SignOutListener;

/**
 * Reports a failed sign-out to the settings screen.
 */
public final class ErrorReportCallback implements SignOutListener {

    public final SettingsActivity activity;

    public ErrorReportCallback(SettingsActivity settings) {
        this.activity = settings;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure(String error) {
        SettingsActivity settings = this.activity;
        settings.handleError(new Throwable(error));
    }
}
