/*
 * Companion opens this screen for a result, either with no extras or with the three reset extras.
 * onCreate copies those extras into the view model and makes this activity its navigator. It then
 * picks the instruction text and the toolbar title from the reset flag. After that the view model
 * drives the screen through the navigator methods: keyboard, progress and onPasswordChanged, which
 * hands RESULT_OK back to the caller's request code and closes the screen.
 */
package com.velrobex.yunocalendar.revamp.ui.changepassword;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.velrobex.colombiacalendar.BR;
import com.velrobex.colombiacalendar.R;

import app.core.AppUtils;
import databinding.ChangePasswordBinding;

/**
 * Changes the signed-in account's password, or (with the extras "isPasswordReset", "resetId" and
 * "resetToken") sets a new one with an e-mailed reset code. Ends with RESULT_OK when done.
 */
public final class ChangePasswordActivity extends Hilt_ChangePasswordActivity<ChangePasswordBinding, ChangePasswordViewModel>
        implements ChangePasswordNavigator {

    public static final Companion Companion = new Companion();

    private ChangePasswordViewModel viewModel;

    /**
     * Built by the ViewModelProvider on first use, with the Hilt factory from the base class, and
     * then kept in the field.
     */
    @Override
    public ChangePasswordViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(ChangePasswordViewModel.class);
        }
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangePasswordViewModel model = getViewModel();
        // Set first so that callbacks from the view model reach this activity.
        model.navigator = this;
        Intent intent = getIntent();
        // Without the extras, as when opened through start, the flag is false and resetId and
        // resetToken stay null, which gives the plain change form.
        model.isPasswordReset.set(intent.getBooleanExtra("isPasswordReset", false));
        model.resetId = intent.getStringExtra("resetId");
        model.resetToken = intent.getStringExtra("resetToken");
        // The flag must be set above, because both this message and the toolbar title below read
        // it.
        model.message.set(getString(model.isPasswordReset.get()
                ? R.string.reset_password_instructions : R.string.change_password_instructions));
        setToolbar(viewDataBinding.toolbar);
        getToolbarActionBar().setDisplayHomeAsUpEnabled(true);
        getToolbarActionBar().setTitle(model.isPasswordReset.get()
                ? R.string.reset_password_screen_title : R.string.change_password_screen_title);
        AppUtils.dispatchSingleEvent(this, "Change Password Screen");
    }

    @Override
    public boolean onSupportNavigateUp() {
        goBack();
        return true;
    }

    @Override
    public void hideKeyboard() {
        dismissKeyboard();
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
    public void onPasswordChanged() {
        // Only this path sets RESULT_OK; if the screen ends any other way, the activity keeps its
        // default result.
        setResult(Activity.RESULT_OK);
        closeActivity();
    }

    public static final class Companion {

        /** Opens the change of the signed-in account's password. */
        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(new Intent(activity, ChangePasswordActivity.class), requestCode);
        }

        /** Opens the reset of a password with the code e-mailed for resetId. */
        public void startForReset(Activity activity, String resetId, String resetToken, int requestCode) {
            // onCreate reads these three extras under the same keys.
            Intent intent = new Intent(activity, ChangePasswordActivity.class);
            intent.putExtra("isPasswordReset", true);
            intent.putExtra("resetId", resetId);
            intent.putExtra("resetToken", resetToken);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
