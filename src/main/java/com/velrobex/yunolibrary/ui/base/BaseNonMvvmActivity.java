/*
 * Gives activities that have no view model the UI actions of BaseView, built on the platform's
 * ProgressDialog, AlertDialog, Toast and InputMethodManager. onCreate builds the one progress
 * dialog that showProgress and dismissProgress share, and onDestroy dismisses it before the
 * activity goes. Dialogs, toasts and the progress dialog check isActivityUnavailable first, so
 * calls that arrive after finish() or destruction do nothing. The base context is wrapped by
 * LanguagePrefs before onCreate runs, so every resource string read here comes in the chosen
 * language.
 */
package com.velrobex.yunolibrary.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.velrobex.colombiacalendar.R;

import app.core.AppUtils;
import app.settings2.LanguagePrefs;
import handlers.HandlerHolder;
import logging.AppLogger;

/**
 * Activity base with the shared UI actions of BaseView: progress, dialogs, toasts, keyboard and
 * toolbar. Dialogs and toasts are skipped once the activity is finishing or destroyed.
 */
public abstract class BaseNonMvvmActivity extends AppCompatActivity implements BaseView {

    /**
     * This activity, set in onCreate, for code that needs a Context.
     */
    public Context context;

    /**
     * Null until onCreate; the single loading dialog, titled and worded from resources, that
     * showProgress and dismissProgress act on.
     */
    public ProgressDialog progressDialog;

    /**
     * Left null until getHandler first asks for it, so read it through getHandler rather than
     * directly.
     */
    public HandlerHolder handlerHolder;

    /** The texts in the language picked in the settings. */
    @Override
    protected void attachBaseContext(Context base) {
        // attachBaseContext runs before onCreate, so the wrapped context is already in place for
        // the strings read there.
        super.attachBaseContext(LanguagePrefs.localise(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Built once here; because showProgress checks for null, calling it before onCreate does
        // nothing.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(R.string.loading);
        progressDialog.setMessage(getString(R.string.please_wait));
    }

    @Override
    public void onDestroy() {
        // Dismissing before super.onDestroy keeps a dialog that is still showing from outliving
        // the activity's window.
        dismissProgress();
        super.onDestroy();
    }

    /**
     * Created on first use; posts to the main thread.
     */
    public HandlerHolder getHandler() {
        if (handlerHolder == null) {
            handlerHolder = new HandlerHolder();
        }
        return handlerHolder;
    }

    public boolean isActivityUnavailable() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Makes toolbar the action bar; getToolbarActionBar returns it afterwards.
     */
    public void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public ActionBar getToolbarActionBar() {
        return getSupportActionBar();
    }

    @Override
    public void showProgress() {
        // The isShowing check makes repeated calls show the dialog only once; a finishing or
        // destroyed activity gets no dialog.
        if (progressDialog != null && !isActivityUnavailable() && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void dismissProgress() {
        // There is no availability check here, so the dialog can still be closed while the
        // activity is finishing, as onDestroy needs.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showSimpleDialog(String title, String message) {
        // A null listener means the OK button only closes the dialog.
        showAlertDialog(title, message, null);
    }

    @Override
    public void showAlertDialog(String title, String message, DialogInterface.OnClickListener listener) {
        if (!isActivityUnavailable()) {
            new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                    .setPositiveButton(android.R.string.ok, listener).show();
        }
    }

    @Override
    public void showConfirmDialog(String title, String message, String positiveBtnTitle, String negativeBtnTitle, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        if (!isActivityUnavailable()) {
            new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                    .setPositiveButton(positiveBtnTitle, positiveListener)
                    .setNegativeButton(negativeBtnTitle, negativeListener).show();
        }
    }

    /**
     * Toasts the cause's message, else the throwable's own, else a generic error.
     */
    @Override
    public void handleError(Throwable throwable) {
        AppLogger.error(throwable);
        // Example: a RuntimeException with message "wrapper" whose cause has message "timeout"
        // toasts "timeout"; if the cause's message is empty it toasts "wrapper"; with neither, the
        // error_occurred string. The throwable is logged first in every case.
        if (throwable.getCause() != null && !TextUtils.isEmpty(throwable.getCause().getMessage())) {
            showToast(throwable.getCause().getMessage());
        } else if (!TextUtils.isEmpty(throwable.getMessage())) {
            showToast(throwable.getMessage());
        } else {
            showToastRes(R.string.error_occurred);
        }
    }

    @Override
    public void showToast(String message) {
        if (!isActivityUnavailable()) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showToastRes(int resId) {
        if (!isActivityUnavailable()) {
            Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void trackEvent(String category, String action) {
        AppUtils.dispatchEvent(this, category, action);
    }

    /**
     * Same as the back key.
     */
    @Override
    public void goBack() {
        // Going through the dispatcher lets any registered back callbacks handle it before the
        // default behaviour.
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Opens url in the browser; a url without scheme gets http://.
     */
    @Override
    public void openUrl(String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void dismissKeyboard() {
        View focus = getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (focus != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    @Override
    public void closeActivity() {
        // The guard stops a second finish() when the activity is already finishing.
        if (!isFinishing()) {
            finish();
        }
    }
}
