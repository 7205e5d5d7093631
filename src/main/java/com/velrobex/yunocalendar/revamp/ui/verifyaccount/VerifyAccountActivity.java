/*
 * Screen where the user types a PIN sent to an e-mail address, either to verify a new account or
 * as a password reset code. onCreate reads the address and mode from the launching intent, hands
 * them to VerifyAccountViewModel and starts its 15-second countdown. The view model reports back
 * through finishWithResult, which returns the e-mail, the PIN and any reset id to the caller.
 * onStop stops the countdown and onRestart starts it again.
 */
package com.velrobex.yunocalendar.revamp.ui.verifyaccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.core.AppUtils;

import com.poovam.pinedittextfield.PinField;
import com.velrobex.colombiacalendar.R;

import databinding.ActivityVerifyAccountBinding;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.lifecycle.ViewModelLazy;
import androidx.appcompat.app.ActionBar;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.disposables.Disposable;

@kotlin.Metadata
public final class VerifyAccountActivity extends Hilt_VerifyAccountActivity implements VerifyAccountView {
    public static final Navigator Companion = new Navigator(null);

    // Request code under which the verification result is delivered
    private static final int VERIFY_ACCOUNT_RESULT_CODE = 5581;
    public ActivityVerifyAccountBinding binding;
    public final Lazy viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VerifyAccountViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), this::getDefaultViewModelCreationExtras);

    public static final class Navigator {
        public Navigator(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * The result reaches the caller's onActivityResult under VERIFY_ACCOUNT_RESULT_CODE. This
         * launcher always opens the screen in password-reset mode, so verifyPin hands the PIN
         * straight back without a server check.
         */
        public final void launch(Activity activity, String email) {
            Intent intent = new Intent(activity, VerifyAccountActivity.class);
            intent.putExtra("email", email);
            intent.putExtra("isResetPassword", true);
            activity.startActivityForResult(intent, VERIFY_ACCOUNT_RESULT_CODE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_account;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public VerifyAccountViewModel getViewModel() {
        return (VerifyAccountViewModel) viewModelDelegate.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = (ActivityVerifyAccountBinding) viewDataBinding;
        VerifyAccountViewModel viewModel = (VerifyAccountViewModel) viewModelDelegate.getValue();
        // Registering the activity as navigator lets the view model call finishWithResult, toasts
        // and progress on this screen.
        viewModel.navigator = this;
        ActivityVerifyAccountBinding activityVerifyAccountBinding = binding;
        Intrinsics.checkNotNull(activityVerifyAccountBinding);
        setToolbar(activityVerifyAccountBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String string = extras.getString("email");
            boolean isResetPassword = extras.getBoolean("isResetPassword", false);
            VerifyAccountViewModel viewModel2 = getViewModel();
            viewModel2.email = string;
            viewModel2.isResetPassword = isResetPassword;
            viewModel2.instructionsText.set(viewModel2.getFormattedString(R.string.verify_account_instructions, string));
            // The countdown starts at 15, the same value resendPin resets to; resendPin does
            // nothing while countdownSeconds is above zero.
            viewModel2.countdownSeconds = 15;
            viewModel2.countdownText.set(String.valueOf(15));
            viewModel2.startCountdown();
            ActionBar actionBar2 = getSupportActionBar();
            Intrinsics.checkNotNull(actionBar2);
            actionBar2.setTitle(R.string.verify_account_screen_title);
            AppUtils.dispatchSingleEvent(this, "Verify Account Screen");
            ViewDataBinding dataBinding = viewDataBinding;
            Intrinsics.checkNotNull(dataBinding);
            ((ActivityVerifyAccountBinding) dataBinding).pinField.setOnTextCompleteListener(new PinField.OnTextCompleteListener() {
                @Override
                public boolean onTextComplete(String s2) {
                    Intrinsics.checkNotNullParameter(s2, "s");
                    VerifyAccountActivity.this.dismissKeyboard();
                    return false;
                }
            });
            return;
        }
        // Without extras there is no address to verify, so the screen shows an error and closes
        // with RESULT_CANCELED (0).
        showToastRes(R.string.error_occurred);
        setResult(0);
        closeActivity();
    }

    @Override
    public void finishWithResult(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "email");
        Intrinsics.checkNotNullParameter(str2, "pin");
        Intent intent = new Intent();
        intent.putExtra("email", str);
        intent.putExtra("pin", str2);
        // resetId is only set by a successful resend in reset mode, so the extra is absent
        // otherwise.
        if (getViewModel().resetId != null) {
            intent.putExtra("resetId", getViewModel().resetId);
        }
        // -1 is RESULT_OK; the caller reads email, pin and, when present, resetId from this
        // intent.
        setResult(-1, intent);
        closeActivity();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // startCountdown creates a new resend subject, needed because onStop completed the
        // previous one.
        getViewModel().startCountdown();
    }

    @Override
    public void onStop() {
        VerifyAccountViewModel viewModel = getViewModel();
        Disposable subscription = viewModel.countdownSubscription;
        // Disposes only a live subscription; a null or already disposed one is left alone.
        if (!(subscription == null ? true : subscription.isDisposed())) {
            viewModel.countdownSubscription.dispose();
        }
        // After this completion the subject cannot be reused, so the next startCountdown, from
        // onRestart, creates a new one.
        viewModel.resendSubject.onComplete();
        super.onStop();
    }
}
