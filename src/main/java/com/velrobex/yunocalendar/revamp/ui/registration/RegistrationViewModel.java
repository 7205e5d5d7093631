/*
 * Holds the registration form as observable strings and submits it. register checks the name,
 * email, password format and confirmation in that order, and stops at the first failure with a
 * message through the navigator. When all checks pass it calls dataManager.register and, on
 * success, asks the screen to open verification for the trimmed email. updateBirthDate keeps both
 * the Date sent with registration and its display text.
 */
package com.velrobex.yunocalendar.revamp.ui.registration;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import datamanager.DataManager;

import app.date.DateUtils;

import kotlin.Metadata;

import androidx.databinding.ObservableField;

import android.text.TextUtils;
import android.util.Patterns;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.settings2.LanguagePrefs;

import scheduler.SchedulerProvider;

@Metadata
public final class RegistrationViewModel extends BaseViewModel<RegistrationView> {

    /**
     * Every field starts as an empty string, so reads before any input return "" rather than null.
     */
    public final ObservableField<String> email;

    public final ObservableField<String> password;

    public final ObservableField<String> confirmPassword;

    public final ObservableField<String> displayName;

    public final ObservableField<String> birthdayText;

    public final ObservableField<String> firstName;

    public final ObservableField<String> lastName;

    public final ObservableField<String> phoneNumber;

    public final ObservableField<String> country;

    public final ObservableField<String> username;

    /**
     * Null until a birthday is set; register sends whatever it holds.
     */
    public Date birthDate;

    public RegistrationViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        this.email = new ObservableField<>("");
        this.password = new ObservableField<>("");
        this.confirmPassword = new ObservableField<>("");
        this.displayName = new ObservableField<>("");
        this.birthdayText = new ObservableField<>("");
        this.firstName = new ObservableField<>("");
        this.lastName = new ObservableField<>("");
        this.phoneNumber = new ObservableField<>("");
        this.country = new ObservableField<>("");
        this.username = new ObservableField<>("");
        this.setContentLoaded(false);
        this.setLoading(true);
    }

    /**
     * date must be non-null, since SimpleDateFormat.format throws on null. The text uses the
     * resource pattern in the preferred locale, and passing false, as on screen restore, skips
     * saving.
     */
    public final void updateBirthDate(Date date, boolean saveToPreference) {
        this.birthDate = date;
        String formatString = context.getString(R.string.date_format_pattern);
        Locale currentLocale = LanguagePrefs.getPreferredLocale(this.context);
        SimpleDateFormat dateFormat = new SimpleDateFormat(formatString, currentLocale);
        this.birthdayText.set(dateFormat.format(this.birthDate));
        if (saveToPreference) {
            DateUtils.saveDate(this.dataManager.getBirthDateString(), date);
        }
    }

    /**
     * Checks the form and registers the account; the server then e-mails the verification PIN,
     * which VerifyAccountActivity asks for.
     */
    public final void register() {
        String mail = email.get() == null ? "" : email.get().trim();
        String name = displayName.get() == null ? "" : displayName.get().trim();
        String pass = password.get() == null ? "" : password.get();
        if (TextUtils.isEmpty(name)) {
            navigator.showToastRes(R.string.registration_error_name);
        } else if (!Patterns.EMAIL_ADDRESS.matcher(mail).matches()) {
            navigator.showToastRes(R.string.auth_form_error_message_email);
        } else if (!pass.matches("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=\\S+$).{6,30}$")) {
            navigator.showChangePasswordInfo();
        } else if (!TextUtils.equals(pass, confirmPassword.get())) {
            navigator.showToastRes(R.string.registration_error_confirm_password);
        } else {
            navigator.showProgress();
            setLoading(true);
            // The call subscribes on schedulerProvider.io() and handles results on ui(); the
            // subscription is kept in compositeDisposable.
            compositeDisposable.add(dataManager.register(name, mail, pass, birthDate)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(response -> {
                        // Both outcomes end loading and dismiss progress before navigating or
                        // reporting the error.
                        setLoading(false);
                        navigator.dismissProgress();
                        navigator.openVerifyAccount(mail);
                    }, throwable -> {
                        setLoading(false);
                        navigator.dismissProgress();
                        navigator.handleError(throwable);
                    }));
        }
    }
}
