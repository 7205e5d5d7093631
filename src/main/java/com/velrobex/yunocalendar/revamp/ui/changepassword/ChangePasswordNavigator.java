package com.velrobex.yunocalendar.revamp.ui.changepassword;

import com.velrobex.yunocalendar.revamp.ui.base.BaseNavigator;

/**
 * The password change screen as its binding and callbacks drive it.
 */
public interface ChangePasswordNavigator extends BaseNavigator {

    void hideKeyboard();

    void showLoading();

    void hideLoading();

    /** The password was changed (or reset): the screen ends with RESULT_OK. */
    void onPasswordChanged();
}
