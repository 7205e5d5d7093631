package com.velrobex.yunocalendar.revamp.ui.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.velrobex.colombiacalendar.BR;

import ads.ui.AdsUi;
import ads.ui.AdsUiHelper;

/**
 * Base of the app's data-bound fragments: inflates getLayoutResId, binds getViewModel to the
 * layout and offers the BaseView actions, which it carries out through its activity (nothing
 * happens while that is not a BaseView). Built on DialogFragment so that BaseDialogFragment can
 * add the dialog; added to a container it is a plain fragment.
 */
public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends DialogFragment {

    /**
     * The layout's binding, set in onCreateView.
     */
    public T viewDataBinding;

    /**
     * Created on first use by getAdManager.
     */
    public AdsUi adManager;

    public abstract int getLayoutResId();

    public abstract V getViewModel();

    /**
     * @return id of the layout variable that receives the view model
     */
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        return viewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        viewDataBinding.setVariable(getBindingVariable(), getViewModel());
        viewDataBinding.executePendingBindings();
    }

    @Override
    public void onDestroy() {
        if (adManager != null) {
            adManager.onDestroy();
        }
        super.onDestroy();
    }

    public AdsUi getAdManager() {
        if (adManager == null) {
            adManager = AdsUiHelper.getHelper(false);
        }
        return adManager;
    }

    public void showBannerAd(FrameLayout adFrameLayout, String bannerAdId) {
        if (getAdManager() != null && getActivity() != null) {
            getAdManager().showBanner(getActivity(), adFrameLayout, bannerAdId, false);
        }
    }

    /**
     * The activity when it offers the BaseView actions, else null.
     */
    public BaseView getBaseView() {
        FragmentActivity activity = getActivity();
        return activity instanceof BaseView ? (BaseView) activity : null;
    }

    public void showProgress() {
        if (getBaseView() != null) {
            getBaseView().showProgress();
        }
    }

    public void dismissProgress() {
        if (getBaseView() != null) {
            getBaseView().dismissProgress();
        }
    }

    public void showSimpleDialog(String title, String message) {
        if (getBaseView() != null) {
            getBaseView().showSimpleDialog(title, message);
        }
    }

    public void showAlertDialog(String title, String message, DialogInterface.OnClickListener listener) {
        if (getBaseView() != null) {
            getBaseView().showAlertDialog(title, message, listener);
        }
    }

    public void showConfirmDialog(String title, String message, String positiveBtnTitle, String negativeBtnTitle, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        if (getBaseView() != null) {
            getBaseView().showConfirmDialog(title, message, positiveBtnTitle, negativeBtnTitle, positiveListener, negativeListener);
        }
    }

    public void handleError(Throwable throwable) {
        if (getBaseView() != null) {
            getBaseView().handleError(throwable);
        }
    }

    public void showToast(String message) {
        if (getBaseView() != null) {
            getBaseView().showToast(message);
        }
    }

    public void showToastRes(int resId) {
        if (getBaseView() != null) {
            getBaseView().showToastRes(resId);
        }
    }

    public void trackEvent(String category, String action) {
        if (getBaseView() != null) {
            getBaseView().trackEvent(category, action);
        }
    }

    public void goBack() {
        if (getBaseView() != null) {
            getBaseView().goBack();
        }
    }

    public void openUrl(String url) {
        if (getBaseView() != null) {
            getBaseView().openUrl(url);
        }
    }

    public void dismissKeyboard() {
        if (getBaseView() != null) {
            getBaseView().dismissKeyboard();
        }
    }

    /**
     * Closes the activity this fragment is in.
     */
    public void closeActivity() {
        if (getBaseView() != null) {
            getBaseView().closeActivity();
        }
    }
}
