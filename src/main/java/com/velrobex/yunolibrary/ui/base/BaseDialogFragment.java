package com.velrobex.yunolibrary.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.basecompose.AlertDialogRunnable;
import app.basecompose.ConfirmDialogRunnable;

import com.velrobex.colombiacalendar.R;

import logging.AppLogger;
import app.core.AppUtils;

import events.ViewModelEvent;

import helpers.ActionRunnable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pickers.ToastResRunnable;

import java.util.Objects;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

/**
 * Subclasses supply the layout, the binding variable and the view model. The view model is created
 * in B3 and attached to the binding in N3.
 */
public abstract class BaseDialogFragment<T extends ViewDataBinding, V extends BaseViewModel> extends DialogFragment {

    public T binding;

    public V viewModel;

    public View rootView;

    public ProgressDialog progressDialog;

    public Handler handler;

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
        if (context instanceof BaseActivity) {
            BaseActivity act = (BaseActivity) context;
        }
    }

    @Override
    public void B3(Bundle savedInstanceState) {
        super.B3(savedInstanceState);
        viewModel = createViewModel();
        e4(false);
    }

    @Override
    public View C3(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = binding.e;
        return rootView;
    }

    @Override
    public void E3() {
        super.E3();
    }

    @Override
    public void F3() {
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
        // The isRegistered check keeps this safe to call when registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        E = true;
        if (H0 != null) {
            H0.hide();
        }
    }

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

    /**
     * Uses the cause's message, then the throwable's own message. Null or empty messages fall
     * through to the generic error title with an empty body.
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
        // The dialog is posted to the main thread. Availability is checked when posting, not when
        // the runnable later runs.
        if (!isActivityUnavailable()) {
            getHandler().post(new ConfirmDialogRunnable(this, title, message, positiveBtnTitle, negativeBtnTitle, positiveListener, null));
        }
    }

    public void showAlertDialog(String title, String message, DialogInterface.OnClickListener buttonListener) {
        if (!isActivityUnavailable()) {
            getHandler().post(new AlertDialogRunnable(this, title, message, buttonListener));
        }
    }

    public void showProgress() {
        // Calls made while the dialog is already showing, or after the activity is gone, do
        // nothing.
        if (progressDialog != null && !isActivityUnavailable() && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Messages are posted to the main-looper handler, so this can be called from any thread. The
     * resource fallback goes through showToastRes.
     */
    public void handleError(Throwable throwable) {
        throwable.printStackTrace();
        AppLogger.error(throwable);
        if (throwable.getCause() != null && !TextUtils.isEmpty(throwable.getCause().getMessage())) {
            String message = throwable.getCause().getMessage();
            if (!isActivityUnavailable()) {
                getHandler().post(new ActionRunnable(this, message));
            }
        } else if (!TextUtils.isEmpty(throwable.getMessage())) {
            String message = throwable.getMessage();
            if (!isActivityUnavailable()) {
                getHandler().post(new ActionRunnable(this, message));
            }
        } else {
            showToastRes(R.string.error_occurred);
        }
    }

    public void showToastRes(int resId) {
        if (!isActivityUnavailable()) {
            getHandler().post(new ToastResRunnable(this, resId));
        }
    }

    /**
     * True when M0() returns null, or its result is destroyed or finishing. Every show method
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

    public void closeActivity() {
        if (M0() != null && !M0().isFinishing()) {
            M0().finish();
        }
    }

    /**
     * Created lazily on first use, and always bound to the main looper whichever thread calls
     * this.
     */
    public Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    // ----------------------------
    // EventBus callback
    // ----------------------------

    @Subscribe
    public void onEvent(ViewModelEvent event) {
        Objects.requireNonNull(createViewModel());
    }
}
