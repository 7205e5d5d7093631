package com.velrobex.yunocalendar.revamp.ui.login;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.velrobex.auth.YunoUser;
import com.velrobex.colombiacalendar.BR;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent;
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailActivity;

import org.greenrobot.eventbus.EventBus;

import app.core.AppUtils;
import app.ui.clicks.ActivityClickListener;
import databinding.LoginBindingBase;

/**
 * The login screen: Google sign-in (button_login, through SignInHelper), or the e-mail login
 * screen. It finishes with RESULT_OK once the backend login and the settings sync are done.
 */
public final class LoginActivity extends Hilt_LoginActivity<LoginBindingBase, LoginViewModel> implements LoginView {

    public static final Companion Companion = new Companion();

    /** Request code of this screen, and of the e-mail login it opens. */
    public static final int REQUEST_LOGIN = 5578;
    public static final int REQUEST_LOGIN_EMAIL = 5579;

    private LoginViewModel viewModel;

    @Override
    public LoginViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        }
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewModel().navigator = this;
        setToolbar(viewDataBinding.toolbar);
        getToolbarActionBar().setDisplayHomeAsUpEnabled(true);
        getToolbarActionBar().setTitle(R.string.login_screen_title);
        AppUtils.dispatchSingleEvent(this, "Login Screen");
        findViewById(R.id.button_login).setOnClickListener(new ActivityClickListener(this));
        viewDataBinding.textViewOtherSignInOption.setOnClickListener(
                view -> startActivityForResult(new Intent(this, LoginEmailActivity.class), REQUEST_LOGIN_EMAIL));
    }

    /**
     * A Google user signed in here (or restored) logs in to the backend, unless a session exists.
     */
    @Override
    public void onUserChanged(YunoUser user) {
        if (user != null && !getViewModel().dataManager.isUserLoggedIn()) {
            getViewModel().loginWithThirdParty(user);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_LOGIN_EMAIL) {
            // The e-mail login finished the login: pass its result on.
            if (resultCode == Activity.RESULT_OK) {
                onLoggedIn(data);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        goBack();
        return true;
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    @Override
    public void showConfirmationDialog(String title, String message, String positiveBtnTitle, String negativeBtnTitle,
                                       DialogInterface.OnClickListener positiveListener,
                                       DialogInterface.OnClickListener negativeListener) {
        showConfirmDialog(title, message, positiveBtnTitle, negativeBtnTitle, positiveListener, negativeListener);
    }

    @Override
    public void finishLogin(boolean isFirstLogin) {
        dismissProgress();
        Intent intent = new Intent();
        intent.putExtra("isFirstLogin", isFirstLogin);
        intent.putExtra("isLoginThirdParty", true);
        onLoggedIn(intent);
    }

    /**
     * Ends the screen with the login's result; the drawer's account header shows the account.
     */
    private void onLoggedIn(Intent result) {
        EventBus.getDefault().postSticky(new UpdateDrawerHeaderEvent());
        setResult(Activity.RESULT_OK, result);
        closeActivity();
    }

    public static final class Companion {

        /** Opens the login screen; the caller hears of a login in onActivityResult (REQUEST_LOGIN). */
        public void start(Activity activity) {
            activity.startActivityForResult(new Intent(activity, LoginActivity.class), REQUEST_LOGIN);
        }
    }
}
