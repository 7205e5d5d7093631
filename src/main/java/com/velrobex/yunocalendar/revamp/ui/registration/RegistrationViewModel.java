package com.velrobex.yunocalendar.revamp.ui.registration;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import datamanager.DataManager;

import app.date.DateUtils;

import kotlin.Metadata;

import observable.ObservableValue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.settings2.LanguagePrefs;

import scheduler.SchedulerProvider;

@Metadata
public final class RegistrationViewModel extends BaseViewModel<RegistrationView> {

    public final ObservableValue<String> email;

    public final ObservableValue<String> password;

    public final ObservableValue<String> confirmPassword;

    public final ObservableValue<String> displayName;

    public final ObservableValue<String> birthdayText;

    public final ObservableValue<String> firstName;

    public final ObservableValue<String> lastName;

    public final ObservableValue<String> phoneNumber;

    public final ObservableValue<String> country;

    public final ObservableValue<String> username;

    public Date birthDate;

    public RegistrationViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        // Every field starts as an empty string, so bound views never receive null.
        this.email = new ObservableValue<>("");
        this.password = new ObservableValue<>("");
        this.confirmPassword = new ObservableValue<>("");
        this.displayName = new ObservableValue<>("");
        this.birthdayText = new ObservableValue<>("");
        this.firstName = new ObservableValue<>("");
        this.lastName = new ObservableValue<>("");
        this.phoneNumber = new ObservableValue<>("");
        this.country = new ObservableValue<>("");
        this.username = new ObservableValue<>("");
        // Stays loading until the activity marks the content loaded at the end of onCreate.
        this.setContentLoaded(false);
        this.setLoading(true);
    }

    /**
     * Keeps birthDate and its display text in step. The text uses the app's date pattern resource
     * and preferred locale, not the device default. Pass false when the date was just read from
     * storage.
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
}
