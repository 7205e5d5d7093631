/*
 * Methods a screen offers to the code that drives it: progress display, toasts, alert, confirm and
 * simple dialogs, error handling, analytics events, back navigation, opening a URL, hiding the
 * keyboard and closing the activity.
 */
package com.velrobex.yunolibrary.ui.base;

import android.content.DialogInterface;

public interface BaseView {

    void showSimpleDialog(String title, String message);

    void showProgress();

    void dismissProgress();

    void handleError(Throwable throwable);

    void showToast(String message);

    void showToastRes(int resId);

    void trackEvent(String category, String action);

    void goBack();

    void openUrl(String url);

    void dismissKeyboard();

    void showAlertDialog(String title, String message, DialogInterface.OnClickListener listener);

    void showConfirmDialog(String title, String message, String positiveBtnTitle, String negativeBtnTitle, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener);

    void closeActivity();
}
