package com.velrobex.yunocalendar.revamp.ui.loginemail;

import android.content.DialogInterface;

import com.velrobex.yunocalendar.revamp.ui.base.BaseNavigator;

/**
 * The e-mail login screen as its view model and binding drive it.
 */
public interface LoginEmailCallback extends BaseNavigator {

    void hideProgress();

    void showPromptDialog(String title, String message, String positiveBtnTitle, String negativeBtnTitle,
                          DialogInterface.OnClickListener positiveListener,
                          DialogInterface.OnClickListener negativeListener);

    /**
     * Ends the screen with RESULT_OK; isFirstLogin tells the caller that the account is new.
     */
    void finishLogin(boolean isFirstLogin);

    /** Back to the other ways of logging in. */
    void onBottomOptionsClick();

    /** Opens the registration screen. */
    void onSignUpClick();

    /** Starts the password reset for the typed e-mail. */
    void onForgotPasswordClick(String email);

    /** The reset code was e-mailed: the screen asks for it (VerifyAccountActivity). */
    void openVerifyResetCode(String email, String resetId);
}
