/*
 * Binds AccountViewModel, sets itself as the view model's navigator and answers the navigator
 * calls with dialogs and child screens. onCreate needs a logged-in user; otherwise the screen
 * closes before the profile is loaded. Password changes and resets return through
 * onActivityResult: a verified reset code leads to ChangePasswordActivity in reset mode, and an OK
 * from that screen shows a success dialog. A property callback, registered in onCreate and removed
 * in onDestroy, keeps the name row up to date.
 */
package com.velrobex.yunocalendar.revamp.ui.account;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;

import com.velrobex.colombiacalendar.BR;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent;
import com.velrobex.yunocalendar.revamp.ui.changepassword.ChangePasswordActivity;
import com.velrobex.yunocalendar.revamp.ui.verifyaccount.VerifyAccountActivity;

import org.greenrobot.eventbus.EventBus;

import app.auth.signin.SignInHelper;
import app.auth.signin.SignOutListener;
import app.core.AppUtils;
import databinding.AccountBinding;
import databinding.AccountBinding2;

/**
 * The account screen: the profile, renaming, the password change and reset, the account's
 * deletion and the logout. It finishes with RESULT_OK when the user signed out.
 */
public final class AccountActivity extends Hilt_AccountActivity<AccountBinding, AccountViewModel> implements AccountNavigator {

    /**
     * Static holder, so callers write AccountActivity.Companion.start(activity).
     */
    public static final Companion Companion = new Companion();

    /**
     * The two codes differ, so onActivityResult can tell the password screen's result from the
     * reset code verification.
     */
    public static final int REQUEST_CHANGE_PASSWORD = 5583;
    public static final int REQUEST_VERIFY_RESET = 5581;

    /**
     * Created lazily in getViewModel; ViewModelProvider returns the same instance across
     * configuration changes.
     */
    private AccountViewModel viewModel;

    /** The reset request the e-mailed code belongs to. */
    public String resetId;

    /**
     * Kept so that onDestroy removes exactly the callback that onCreate added.
     */
    private Observable.OnPropertyChangedCallback nameCallback;

    @Override
    public AccountViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        }
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountViewModel model = getViewModel();
        // Set first, so navigator calls from the view model reach this activity before
        // loadUserProfile runs.
        model.navigator = this;
        setToolbar(viewDataBinding.toolbar);
        getToolbarActionBar().setDisplayHomeAsUpEnabled(true);
        getToolbarActionBar().setTitle(R.string.account_screen_title);
        AppUtils.dispatchSingleEvent(this, "Account Screen");
        // The name row shows the name field (the layout binds only its click).
        nameCallback = new Observable.OnPropertyChangedCallback() {
            // Listens to nameField only, so a change of titleColor alone does not repaint the row.
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ((AccountBinding2) viewDataBinding).textViewName.setText(model.nameField.get());
                ((AccountBinding2) viewDataBinding).textViewName.setTextColor(model.titleColor.get());
            }
        };
        // Registered before the login check, so the early return still pairs with the removal in
        // onDestroy.
        model.nameField.addOnPropertyChangedCallback(nameCallback);
        // Without a logged-in user the screen closes at once, and loadUserProfile is never called.
        if (!model.dataManager.isUserLoggedIn()) {
            closeActivity();
            return;
        }
        model.loadUserProfile();
    }

    @Override
    public void onDestroy() {
        // The view model can outlive this activity, so a callback left attached would keep the
        // destroyed binding referenced.
        getViewModel().nameField.removeOnPropertyChangedCallback(nameCallback);
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true tells the framework that the up navigation was handled here.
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
    public void showMessageDialog(String title, String message, DialogInterface.OnClickListener listener) {
        showAlertDialog(title, message, listener);
    }

    @Override
    public void openEditName(String name) {
        EditText input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        input.setText(name);
        // OK trims leading and trailing spaces before updateName, so an entry of only spaces
        // arrives as an empty string; cancel does nothing.
        new AlertDialog.Builder(this).setTitle(R.string.account_screen_edit_name_title).setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> getViewModel().updateName(input.getText().toString().trim(), this))
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    @Override
    public void openMyAccountEmail() {
        // Opens the password change screen; its OK result shows the success dialog in
        // onActivityResult.
        ChangePasswordActivity.Companion.start(this, REQUEST_CHANGE_PASSWORD);
    }

    @Override
    public void onSaveClick() {
        EditText input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        input.setHint(R.string.account_screen_password_hint);
        // This dialog deletes the account; the password goes to deleteAccount untrimmed, and an
        // empty entry is sent as an empty string.
        new AlertDialog.Builder(this).setTitle(R.string.account_screen_delete_title)
                .setMessage(R.string.account_screen_delete_message).setView(input)
                .setPositiveButton(R.string.account_screen_delete_button, (dialog, which) -> getViewModel().deleteAccount(input.getText().toString()))
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    @Override
    public void showLogoutDialog() {
        // Only the confirm button calls logout; cancel just closes the dialog.
        showConfirmDialog(getString(R.string.account_screen_sign_out_prompt_title),
                getString(R.string.account_screen_sign_out_prompt_message),
                getString(R.string.logout), getString(android.R.string.cancel),
                (dialog, which) -> getViewModel().logout(), null);
    }

    @Override
    public void openVerifyResetCode(String email, String resetId) {
        // Stored before the launch, so onActivityResult can fall back to it when the returned
        // Intent has no resetId extra.
        this.resetId = resetId;
        VerifyAccountActivity.Companion.launch(this, email);
    }

    /**
     * Also signs the Google account out here, so that the next login asks for an account.
     */
    @Override
    public void onSignedOut() {
        // Both callbacks are empty, so the result of this sign-out is not waited for and does not
        // change the steps below.
        SignInHelper.signOut(this, new SignOutListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(String reason) {
            }
        });
        // Sticky, so a subscriber that registers after this post still gets the header refresh.
        EventBus.getDefault().postSticky(new UpdateDrawerHeaderEvent());
        // RESULT_OK reaches only a caller that started this screen for a result, and
        // Companion.start does not.
        setResult(Activity.RESULT_OK);
        closeActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // A verify result with null data matches neither branch and does nothing. For example, an
        // OK Intent that holds only a pin extra uses the resetId stored in openVerifyResetCode.
        if (requestCode == REQUEST_VERIFY_RESET && data != null) {
            // The reset screen is started with REQUEST_CHANGE_PASSWORD, so its success shows the
            // same dialog as a normal password change.
            ChangePasswordActivity.Companion.startForReset(this,
                    data.hasExtra("resetId") ? data.getStringExtra("resetId") : resetId,
                    data.getStringExtra("pin"), REQUEST_CHANGE_PASSWORD);
        } else if (requestCode == REQUEST_CHANGE_PASSWORD) {
            showAlertDialog(getString(R.string.change_password_success_title),
                    getString(R.string.change_password_success_message), null);
        }
    }

    public static final class Companion {

        /**
         * Starts the screen without asking for a result.
         */
        public void start(Activity activity) {
            activity.startActivity(new Intent(activity, AccountActivity.class));
        }
    }
}
