package com.velrobex.yunocalendar.revamp.ui.account;

import android.content.DialogInterface;

/**
 * The account screen's actions, as its binding and view model start them.
 */
public interface AccountNavigator extends AccountView {

    /** Asks for a new display name, prefilled with name. */
    void openEditName(String name);

    /** Opens the change of the account's password. */
    void openMyAccountEmail();

    /** Asks for the password, then deletes the account. */
    void onSaveClick();

    void showLogoutDialog();

    void showMessageDialog(String title, String message, DialogInterface.OnClickListener listener);

    /** The reset code was e-mailed: asks for it, then for the new password. */
    void openVerifyResetCode(String email, String resetId);

    /** Leaves the screen after a logout or an account deletion. */
    void onSignedOut();
}
