package com.velrobex.yunolibrary.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.basecompose.AlertDialogRunnable;
import app.basecompose.ConfirmDialogRunnable;

import com.velrobex.colombiacalendar.R;

import logging.AppLogger;
import app.core.AppUtils;

import events.ViewModelEvent;

import handlers.HandlerHolder;

import app.helpers.BillingRunnable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pickers.ToastResRunnable;

import toasts.ToastRunnable;

import java.util.Objects;
import androidx.databinding.DataBindingUtil;

/**
 * Subclasses supply the layout, the binding variable and the view model. UI work is posted through
 * a HandlerHolder.
 */
public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends Fragment {

    public T binding;

    public V viewModel;

    public View rootView;

    public BaseActivity activity;

    public ProgressDialog progressDialog;

    public HandlerHolder handlerHolder;


    /**
     * Override for set binding variable
     *
     * @return variable id
     */
    public abstract int getBindingVariable();

    /**
     * @return layout resource id
     */
    public abstract int getLayoutId();

    /**
     * Override for set view model
     *
     * @return view model instance
     */
    public abstract V createViewModel();

    public static final int DEFAULT_STATE = 0;

    @Override
    public void A3(Context context) {
        super.A3(context);
        // activity is set only for a BaseActivity context. Otherwise it stays null, and goBack
        // does nothing.
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
    }

    @Override
    public void B3(Bundle savedInstanceState) {
        handlerHolder = new HandlerHolder();
        super.B3(savedInstanceState);
        viewModel = createViewModel();
        e4(false);
    }

    @Override
    public View C3(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.U(t3()); // set lifecycle-owner to the binding
        rootView = binding.e;
        return rootView;
    }

    @Override
    public void E3() {
        super.E3();
    }

    @Override
    public void F3() {
        // Cleared here, so goBack stops forwarding once this runs.
        activity = null;
        super.F3();

    }

    @Override
    public void L3() {
        super.L3();
        // EventBus throws when a subscriber registers twice, so registration is guarded here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void M3() {
        // Unregistering before super.M3() means no events arrive during or after the parent's
        // handling.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.M3();
    }

    // region setup views

    @Override
    public void N3(View view, Bundle savedInstanceState) {
        binding.V(getBindingVariable(), viewModel);
        binding.v();
        // The progress dialog exists only after this method runs. Until then, showProgress and
        // dismissProgress do nothing.
        progressDialog = new ProgressDialog(M0());
        progressDialog.setTitle(R.string.loading);
        progressDialog.setMessage(r3(R.string.please_wait));
    }

    // endregion

    // region Show Dialog utils

    public void showProgress() {
        if (progressDialog != null && !isActivityUnavailable() && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void openUrl(String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        final String finalUrl = url;
        l4(new Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl)));
    }

    /**
     * Uses the cause's message, then the throwable's own message. With neither, the title becomes
     * error_occurred and the body is empty.
     */
    public void showErrorDialog(Throwable throwable, DialogInterface.OnClickListener listener) {
        throwable.printStackTrace();
        AppLogger.error(throwable);
        if (throwable.getCause() != null && !TextUtils.isEmpty(throwable.getCause().getMessage())) {
            showAlertDialog(r3(R.string.ncutils_error), throwable.getCause().getMessage(), listener);
        } else if (!TextUtils.isEmpty(throwable.getMessage())) {
            showAlertDialog(r3(R.string.ncutils_error), throwable.getMessage(), listener);
        } else {
            showAlertDialog(r3(R.string.error_occurred), "", listener);
        }
    }

    public void showConfirmDialog(String title, String message, String positiveBtnTitle, String negativeBtnTitle, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        // Availability is checked when posting. The runnable itself runs later, through the
        // holder's handler.
        if (!isActivityUnavailable()) {
            HandlerHolder holder = getHandlerHolder();
            ConfirmDialogRunnable runnable = new ConfirmDialogRunnable(this, title, message, positiveBtnTitle, negativeBtnTitle, positiveListener, null);
            holder.handler.post(holder.wrap(runnable));
        }
    }

    public void showSimpleDialog(String title, String message) {
        if (!isActivityUnavailable()) {
            HandlerHolder holder = getHandlerHolder();
            BillingRunnable runnable = new BillingRunnable(this, title, message);
            holder.handler.post(holder.wrap(runnable));
        }
    }

    public void showAlertDialog(String title, String message, DialogInterface.OnClickListener buttonListener) {
        if (!isActivityUnavailable()) {
            HandlerHolder holder = getHandlerHolder();
            AlertDialogRunnable runnable = new AlertDialogRunnable(this, title, message, buttonListener);
            holder.handler.post(holder.wrap(runnable));
        }
    }

    // endregion

    public void handleError(Throwable throwable) {
        throwable.printStackTrace();
        AppLogger.error(throwable);
        if (throwable.getCause() != null && !TextUtils.isEmpty(throwable.getCause().getMessage())) {
            showToast(throwable.getCause().getMessage());
        } else if (!TextUtils.isEmpty(throwable.getMessage())) {
            showToast(throwable.getMessage());
        } else {
            showToastRes(R.string.error_occurred);
        }
    }

    public void showToast(String message) {
        // Toasts are posted through the holder's handler rather than shown directly. Nothing is
        // posted once the activity is unavailable.
        if (!isActivityUnavailable()) {
            HandlerHolder holder = getHandlerHolder();
            ToastRunnable runnable = new ToastRunnable(this, message);
            holder.handler.post(holder.wrap(runnable));
        }
    }

    public void showToastRes(int resId) {
        if (!isActivityUnavailable()) {
            HandlerHolder holder = getHandlerHolder();
            ToastResRunnable runnable = new ToastResRunnable(this, resId);
            holder.handler.post(holder.wrap(runnable));
        }
    }

    /**
     * True when M0() returns null, or its result is destroyed or finishing. Every posting method
     * checks this first.
     */
    public boolean isActivityUnavailable() {
        return M0() == null || M0().isDestroyed() || M0().isFinishing();
    }

    public void trackEvent(String category, String action) {
        // Events are silently dropped while M0() is null.
        if (M0() != null) {
            AppUtils.dispatchEvent(M0(), category, action);
        }
    }

    public void goBack() {
        // Forwards only while a BaseActivity is attached. This is null before A3 and after F3.
        if (activity != null) {
            activity.goBack();
        }
    }

    public void closeActivity() {
        // Skips finish() when the activity is already finishing or M0() is null.
        if (M0() != null && !M0().isFinishing()) {
            M0().finish();
        }
    }

    public HandlerHolder getHandlerHolder() {
        // Recreated on demand if null, so the posting methods never see a null holder.
        if (handlerHolder == null) {
            handlerHolder = new HandlerHolder();
        }
        return handlerHolder;
    }

    // ----------------------------
    // EventBus callback
    // ----------------------------

    @Subscribe
    public void onEvent(ViewModelEvent event) {
        Objects.requireNonNull(createViewModel());
    }

}
