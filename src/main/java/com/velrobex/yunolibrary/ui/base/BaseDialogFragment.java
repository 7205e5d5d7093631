/*
 * Gives data-bound dialog fragments a shared lifecycle. onCreate builds the view model through
 * createViewModel, onCreateView inflates the layout into binding, and onViewCreated puts the view
 * model into the binding and prepares a progress dialog. From onStart to onStop the fragment is
 * registered with the default EventBus. Alerts, confirms and toasts are posted as runnables on a
 * main-looper Handler rather than shown directly, and each post is skipped while
 * isActivityUnavailable is true, so callers need not be on the main thread.
 */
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

import app.helpers.ActionRunnable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pickers.ToastResRunnable;

import java.util.Objects;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

public abstract class BaseDialogFragment<T extends ViewDataBinding, V extends BaseViewModel> extends DialogFragment {

    /**
     * Set in onCreateView and null before then, so subclasses must not touch it in onCreate.
     */
    public T binding;

    /**
     * Built once per onCreate by createViewModel and handed to the layout in onViewCreated.
     */
    public V viewModel;

    public View rootView;

    public ProgressDialog progressDialog;

    /**
     * Created lazily by getHandler and null until the first post, so always read it through that
     * method.
     */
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
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            BaseActivity act = (BaseActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView and onViewCreated, so viewModel is already set when
        // onViewCreated binds it.
        viewModel = createViewModel();
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view to
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Closes a showing progress dialog first, so it is not left on screen after the view is
        // destroyed.
        dismissProgress();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws when the same subscriber registers twice, and onStart can run many
        // times, hence the isRegistered guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Unregistered before super.onStop, so no onEvent delivery reaches a stopped fragment;
        // onStart registers it again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
        // hide keeps the dialog object, unlike dismiss, and DialogFragment shows it again in its
        // onStart.
        if (getDialog() != null) {
            getDialog().hide();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setVariable(getBindingVariable(), viewModel);
        binding.executePendingBindings();
        // Built here because it needs the activity as context; until this runs, progressDialog is
        // null and showProgress does nothing.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle(R.string.loading);
        progressDialog.setMessage(getString(R.string.please_wait));
    }

    public void showErrorDialog(Throwable throwable, DialogInterface.OnClickListener listener) {
        // Logged before any availability check, so the error is recorded even when no dialog can
        // be shown.
        throwable.printStackTrace();
        AppLogger.error(throwable);
        // The cause's message wins, then the throwable's own, else a generic title with an empty
        // body; for new RuntimeException("wrap", new IOException("timeout")) the dialog reads
        // "timeout".
        if (throwable.getCause() != null && !TextUtils.isEmpty(throwable.getCause().getMessage())) {
            showAlertDialog(getString(R.string.ncutils_error), throwable.getCause().getMessage(), listener);
        } else if (!TextUtils.isEmpty(throwable.getMessage())) {
            showAlertDialog(getString(R.string.ncutils_error), throwable.getMessage(), listener);
        } else {
            showAlertDialog(getString(R.string.error_occurred), "", listener);
        }
    }

    public void showConfirmDialog(String title, String message, String positiveBtnTitle, String negativeBtnTitle, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        if (!isActivityUnavailable()) {
            // The availability check is made at post time, not when the runnable later runs on the
            // main thread.
            getHandler().post(new ConfirmDialogRunnable(this, title, message, positiveBtnTitle, negativeBtnTitle, positiveListener, negativeListener));
        }
    }

    public void showAlertDialog(String title, String message, DialogInterface.OnClickListener buttonListener) {
        if (!isActivityUnavailable()) {
            getHandler().post(new AlertDialogRunnable(this, title, message, buttonListener));
        }
    }

    public void showProgress() {
        // The isShowing check makes repeated calls harmless, so a second showProgress leaves the
        // single dialog as it is.
        if (progressDialog != null && !isActivityUnavailable() && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void handleError(Throwable throwable) {
        throwable.printStackTrace();
        AppLogger.error(throwable);
        if (throwable.getCause() != null && !TextUtils.isEmpty(throwable.getCause().getMessage())) {
            String message = throwable.getCause().getMessage();
            if (!isActivityUnavailable()) {
                // A non-empty message goes to an ActionRunnable, while the no-message case below
                // falls back to a resource toast.
                getHandler().post(new ActionRunnable(this, message));
            }
        } else if (!TextUtils.isEmpty(throwable.getMessage())) {
            String message = throwable.getMessage();
            if (!isActivityUnavailable()) {
                getHandler().post(new ActionRunnable(this, message));
            }
        } else {
            // Reached when neither the cause nor the throwable carries a non-empty message, e.g.
            // new RuntimeException().
            showToastRes(R.string.error_occurred);
        }
    }

    public void showToastRes(int resId) {
        if (!isActivityUnavailable()) {
            getHandler().post(new ToastResRunnable(this, resId));
        }
    }

    /**
     * True when getActivity() returns null, or its result is destroyed or finishing. Every show method
     * checks this first.
     */
    public boolean isActivityUnavailable() {
        return getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing();
    }

    public void trackEvent(String category, String action) {
        // Events are silently dropped while getActivity() is null.
        if (getActivity() != null) {
            AppUtils.dispatchEvent(getActivity(), category, action);
        }
    }

    public void closeActivity() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().finish();
        }
    }

    public Handler getHandler() {
        if (handler == null) {
            // Bound to the main looper whatever the calling thread, so every posted runnable runs
            // on the UI thread.
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    // ----------------------------
    // EventBus callback
    // ----------------------------

    @Subscribe
    public void onEvent(ViewModelEvent event) {
        // Each event builds a fresh view model through createViewModel and only checks that it is
        // non-null. The viewModel field and the binding keep the old instance, and a null result
        // throws NullPointerException inside EventBus delivery.
        Objects.requireNonNull(createViewModel());
    }
}
