/*
 * Hosts the account registration form and carries out what its view model asks for: a birthday
 * picker, the password-rules dialog, opening account verification and returning results to the
 * caller. onCreate links the view model to this screen as its navigator, restores a saved birthday
 * and ends the loading state. Verification opens with request code 5580. When it returns
 * RESULT_OK, onActivityResult passes the form's email and password to finishWithCredentials, which
 * hands them back to the caller and finishes. onUserChanged either starts a user update for a
 * third-party sign-in or prefills the email and name.
 */
package com.velrobex.yunocalendar.revamp.ui.registration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import com.velrobex.auth.YunoUser;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;
import com.velrobex.yunocalendar.revamp.ui.verifyaccount.VerifyAccountActivity;
import com.velrobex.yunolibrary.ui.base.BaseView;

import app.core.AppUtils;

import androidx.appcompat.app.ActionBar;

import calendarutil.CalendarUtils;

import app.ui.clicks.ActivityClickListener;

import databinding.FragmentRegistrationBinding;

import app.date.DateUtils;

import helpers.BirthdayDateSetListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Metadata;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import logging.AppLogger;

import app.settings2.CalendarPrefs;

import app.calendar.util.ThemeUtils;

import userupdate.UpdateUserCoroutine;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import androidx.lifecycle.ViewModelLazy;

@Metadata
public final class RegistrationActivity extends Hilt_RegistrationActivity implements RegistrationView {

    public static final Companion Companion = new Companion(null);

    /**
     * Set from the isInitiatedFromOnBoarding extra; when true, leaving with back reports
     * RESULT_CANCELED.
     */
    public boolean initiatedFromOnBoarding;
    /**
     * Selects the branch onUserChanged takes; it starts false.
     */
    public boolean isThirdPartyLogin = false;

    public FragmentRegistrationBinding binding;

    public final Lazy viewModel;

    public RegistrationActivity() {
        DefaultViewModelFactoryProvider factoryProvider = new DefaultViewModelFactoryProvider(this);
        // Nothing is resolved here: ViewModelLazy calls the store and factory providers on the
        // first getValue, since getViewModelStore cannot be used before the activity is attached
        // to its application.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RegistrationViewModel.class),
                new ViewModelStoreProvider(this), factoryProvider, this::getDefaultViewModelCreationExtras);
    }

    @Override
    public void onUserChanged(YunoUser user) {
        // For a third-party sign-in, a null user is only logged. Otherwise progress is shown and
        // UpdateUserCoroutine runs in the view model's scope, which cancels it if the view model
        // is cleared.
        if (this.isThirdPartyLogin) {
            if (user != null) {
                String idToken = user.getIdToken();
                AppLogger logger = AppLogger.logger;
                // The token is a credential, so only its presence is logged
                String message = "updateUI: idToken: " + (idToken == null ? "null" : "[redacted]");
                Object[] args = new Object[0];
                logger.log(message, args);
                RegistrationViewModel model = getViewModel();
                Objects.requireNonNull(model);
                BaseView view = model.navigator;
                // navigator is set in onCreate; until then no progress is shown, but the update
                // still starts.
                if (view != null) {
                    view.showProgress();
                }
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new UpdateUserCoroutine(model, user, null));
            } else {
                AppLogger logger = AppLogger.logger;
                String message = "updateUI: user is NULL";
                Object[] args = new Object[0];
                logger.log(message, args);
            }
        } else {
            // For an ordinary sign-in, only a non-empty email or name is copied into the form, so
            // existing input is never overwritten with blanks. A null user changes nothing.
            RegistrationViewModel model = getViewModel();
            Objects.requireNonNull(model);
            if (user != null) {
                if (!TextUtils.isEmpty(user.getEmail())) {
                    model.email.set(user.getEmail());
                }
                if (!TextUtils.isEmpty(user.getName())) {
                    model.displayName.set(user.getName());
                }
            }
        }
    }

    @Override
    public void showBirthdayPicker() {
        // The picker opens on the date parseDate returns, or on the createCalendar default when
        // that is null. get(1), get(2) and get(5) read YEAR, zero-based MONTH and DAY_OF_MONTH for
        // the dialog.
        Date currentParsedDate = DateUtils.parseDate(context);
        Calendar birthdayOfCurrentUser = CalendarUtils.createCalendar(1, 1980, 6, 1);
        if (currentParsedDate != null) {
            birthdayOfCurrentUser.setTime(currentParsedDate);
        }
        // Setup date picker modal
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new BirthdayDateSetListener(this), birthdayOfCurrentUser.get(1), birthdayOfCurrentUser.get(2), birthdayOfCurrentUser.get(5));
        Calendar now = Calendar.getInstance();
        Calendar earliest = Calendar.getInstance();
        // Month 0 is January, so the selectable range runs from 1 January 1900 up to today.
        earliest.set(1900, 0, 1);
        // Setup date picker
        datePickerDialog.setTitle(this.context.getString(R.string.birthday));
        // Set max date for datepicker modal
        datePickerDialog.setMaxDate(now);
        // Set earliest date for datepicker modal
        datePickerDialog.setMinDate(earliest);
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
        datePickerDialog.setThemeDark(ThemeUtils.isDarkTheme(context));
        // Set first day of date picker
        datePickerDialog.setFirstDayOfWeek(CalendarPrefs.getFirstDayOfWeek(context));
        // The chosen date goes to the BirthdayDateSetListener built around this activity.
        datePickerDialog.show(this.getSupportFragmentManager(), "birthdayPickerDialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewDataBinding is read only after super.onCreate, and getBinding throws if it is still
        // null.
        this.binding = (FragmentRegistrationBinding) viewDataBinding;
        ((RegistrationViewModel) viewModel.getValue()).navigator = this;

        // Setup Toolbar
        setToolbar(getBinding().toolbar);
        ActionBar actionBar = getToolbarActionBar();
        Intrinsics.checkNotNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Retrieve parameters
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A missing extra reads as false, and with no extras at all the field keeps its false
            // default.
            this.initiatedFromOnBoarding = extras.getBoolean("isInitiatedFromOnBoarding", false);
        }

        ActionBar titleBar = getToolbarActionBar();
        Intrinsics.checkNotNull(titleBar);
        titleBar.setTitle(R.string.registration_screen_title);
        AppUtils.dispatchSingleEvent(this, "Registration Screen");
        findViewById(R.id.button_login).setOnClickListener(new ActivityClickListener(this));
        RegistrationViewModel model = getViewModel();
        // Show a previously saved birthday
        Date date = DateUtils.parseDate(model.dataManager.getBirthDateString());
        if (date != null) {
            // Passing false fills the birthday text without writing the restored date back.
            model.updateBirthDate(date, false);
        }
        // The form needs no loading, so the loading state set in the view model's constructor ends
        // here.
        model.setContentLoaded(true);
        model.setLoading(false);
    }

    @Override
    public RegistrationViewModel getViewModel() {
        return (RegistrationViewModel) this.viewModel.getValue();
    }

    @Override
    public void openVerifyAccount(String emailAddress) {
        Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");
        Objects.requireNonNull(VerifyAccountActivity.Companion);
        Intrinsics.checkNotNullParameter(this, "activity");
        Intent intent = new Intent(this, VerifyAccountActivity.class);
        intent.putExtra("email", emailAddress);
        intent.putExtra("isResetPassword", false);
        // 5580 must match the check in onActivityResult; isResetPassword false marks a new account
        // rather than a password reset.
        startActivityForResult(intent, 5580);
    }

    @Override
    public void showChangePasswordInfo() {
        // Shown by the view model when the password fails its format check.
        this.showAlertDialog(getString(R.string.change_password_format_info_title), getString(R.string.change_password_format_info_message), null);
    }

    @Override
    public void finishWithCredentials(String email, String password) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intent intent = new Intent();
        intent.putExtra("email", email);
        intent.putExtra("password", password);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void finishWithProfile(UserProfile userProfile) {
        Intrinsics.checkNotNullParameter(userProfile, "userProfile");
        Intent intent = new Intent();
        // Reports a finished third-party sign-in with the first-login flag, then calls
        // closeActivity instead of finish.
        intent.putExtra("isFirstLogin", userProfile.isFirstLogin());
        intent.putExtra("isLoginThirdParty", true);
        setResult(Activity.RESULT_OK, intent);
        this.closeActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK from verification completes registration, using the email and password
        // still in the form; any other result leaves this screen open. Other request codes go to
        // the superclass.
        if (requestCode == 5580) {
            if (resultCode == Activity.RESULT_OK) {
                RegistrationViewModel model = getViewModel();
                RegistrationView view = model.navigator;
                if (view != null) {
                    view.finishWithCredentials(model.email.get(), model.password.get());
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Onboarding callers get an explicit RESULT_CANCELED before the back dispatcher handles
        // the press.
        if (this.initiatedFromOnBoarding) {
            this.setResult(Activity.RESULT_CANCELED);
        }
        getOnBackPressedDispatcher().onBackPressed();
    }

    private FragmentRegistrationBinding getBinding() {
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_registration;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }
}
