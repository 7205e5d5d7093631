package com.velrobex.yunocalendar.revamp.ui.login;

import android.content.DialogInterface;

import com.velrobex.yunocalendar.revamp.ui.base.BaseNavigator;

/**
 * The login screen as its view model drives it.
 */
public interface LoginView extends BaseNavigator {

    void showLoading();

    void hideLoading();

    void showConfirmationDialog(String title, String message, String positiveBtnTitle, String negativeBtnTitle,
                                DialogInterface.OnClickListener positiveListener,
                                DialogInterface.OnClickListener negativeListener);

    /**
     * Ends the screen with RESULT_OK; isFirstLogin tells the caller that the account is new.
     */
    void finishLogin(boolean isFirstLogin);
}
