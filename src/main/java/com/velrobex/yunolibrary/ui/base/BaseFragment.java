/*
 * Gives data-bound fragments the same base lifecycle as the dialog variant. The view model comes
 * from createViewModel in onCreate, and the layout is inflated into binding with the view
 * lifecycle as its owner. onViewCreated binds the view model and prepares a progress dialog. The
 * host BaseActivity is kept from onAttach to onDetach for goBack. Dialogs and toasts are passed
 * through holder.wrap and posted on holder.handler, and each post is skipped while
 * isActivityUnavailable is true.
 */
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

public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends Fragment {

    public T binding;

    public V viewModel;

    public View rootView;

    /**
     * Set only when the host is a BaseActivity, so it stays null for any other host; onDetach
     * clears it, after which goBack does nothing.
     */
    public BaseActivity activity;

    public ProgressDialog progressDialog;

    /**
     * Created at the start of onCreate; getHandlerHolder rebuilds it if it is still null when a
     * post happens.
     */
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
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        handlerHolder = new HandlerHolder();
        super.onCreate(savedInstanceState);
        // Runs before the view exists, so onViewCreated can hand this instance to the binding.
        viewModel = createViewModel();
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner()); // set lifecycle-owner to the binding
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Dismisses a visible progress dialog before the view is torn down, so it does not outlive
        // the view.
        dismissProgress();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        activity = null;
        super.onDetach();

    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws on a second registration of the same subscriber, so each start checks
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Unregistered before super.onStop, which stops onEvent deliveries while stopped; unlike
        // the dialog base, nothing is hidden here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    // region setup views

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setVariable(getBindingVariable(), viewModel);
        binding.executePendingBindings();
        // Needs the activity as context, so it is built here; until then showProgress does nothing
        // because progressDialog is null.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle(R.string.loading);
        progressDialog.setMessage(getString(R.string.please_wait));
    }

    // endregion

    // region Show Dialog utils

    public void showProgress() {
        // A dialog that is already showing is left as it is, so repeat calls are harmless.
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
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl)));
    }

    public void showErrorDialog(Throwable throwable, DialogInterface.OnClickListener listener) {
        throwable.printStackTrace();
        AppLogger.error(throwable);
        // The cause's message is preferred over the throwable's own; if neither has one,
        // error_occurred becomes the title and the body is empty.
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
            HandlerHolder holder = getHandlerHolder();
            ConfirmDialogRunnable runnable = new ConfirmDialogRunnable(this, title, message, positiveBtnTitle, negativeBtnTitle, positiveListener, negativeListener);
            // Posts the holder's wrapped form of the runnable, so the dialog appears later on that
            // handler; availability is checked only at post time.
            holder.handler.post(holder.wrap(runnable));
        }
    }

    public void showSimpleDialog(String title, String message) {
        if (!isActivityUnavailable()) {
            HandlerHolder holder = getHandlerHolder();
            // Follows the same post pattern, with a BillingRunnable that carries only a title and
            // a message and no listeners.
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
        // For new RuntimeException("load", new IOException("timeout")) the toast reads "timeout",
        // and for new RuntimeException() it shows the error_occurred resource.
        if (throwable.getCause() != null && !TextUtils.isEmpty(throwable.getCause().getMessage())) {
            showToast(throwable.getCause().getMessage());
        } else if (!TextUtils.isEmpty(throwable.getMessage())) {
            showToast(throwable.getMessage());
        } else {
            showToastRes(R.string.error_occurred);
        }
    }

    public void showToast(String message) {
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
     * True when getActivity() returns null, or its result is destroyed or finishing. Every posting method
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

    public void goBack() {
        if (activity != null) {
            // Delegates to the host kept from onAttach, and does nothing when the fragment is
            // detached or hosted by another activity type.
            activity.goBack();
        }
    }

    public void closeActivity() {
        // Skips finish() when the activity is already finishing or getActivity() is null.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().finish();
        }
    }

    public HandlerHolder getHandlerHolder() {
        // Rebuilt lazily so the show methods never post through a null holder.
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
        // Each event builds a throwaway view model via createViewModel and only checks it is
        // non-null; viewModel and the binding keep the old instance, and a null result throws
        // inside EventBus delivery.
        Objects.requireNonNull(createViewModel());
    }

}
