/*
 * Backs the account screen through data-binding observables. loadUserProfile fills them at once
 * from the stored profile, then again from the server's reply, each time through showProfile,
 * which also keeps that profile in userProfile. Renaming, account deletion and logout start from
 * the activity and go through DataManager on the io scheduler. They report back on the ui
 * scheduler to the navigator, or to SkuCallback and AccountErrorHandler. gotoAccountEdit and
 * updateName do nothing until showProfile has set userProfile.
 */
package com.velrobex.yunocalendar.revamp.ui.account;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.UpdateUserProfile;
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.account.AccountErrorHandler;
import app.billing.SkuCallback;
import app.settings2.LanguagePrefs;
import datamanager.DataManager;
import scheduler.SchedulerProvider;

/**
 * The account screen: the signed-in profile (name, e-mail, birthday, how the user signs in),
 * renaming, and the account actions (password, deletion, logout) the activity starts.
 */
public class AccountViewModel extends BaseViewModel<AccountNavigator> {

    /** True once the profile is shown: the loading panel is hidden. */
    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    public final ObservableBoolean isProgressVisible = new ObservableBoolean(true);
    public final ObservableBoolean isContentVisible = new ObservableBoolean(false);
    public final ObservableField<String> nameField = new ObservableField<>("");
    public final ObservableField<String> emailText = new ObservableField<>("");
    public final ObservableField<String> phoneText = new ObservableField<>("");
    public final ObservableField<String> birthdayText = new ObservableField<>("");
    public final ObservableField<String> imageUrl = new ObservableField<>("");
    public final ObservableInt titleColor = new ObservableInt();
    public final ObservableInt phoneTextColor = new ObservableInt();
    public final ObservableInt birthdayTextColor = new ObservableInt();

    /**
     * The profile last shown, null until showProfile runs; updateName changes the name on this
     * same object.
     */
    public UserProfile userProfile;

    public AccountViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void setIsLoading(boolean loaded) {
        isLoading.set(loaded);
    }

    /**
     * Shows the stored profile, then the server's current one (which is stored too).
     */
    public void loadUserProfile() {
        // The stored copy is shown first so the screen is not empty while the request runs; the
        // server's reply then replaces it.
        UserProfile stored = dataManager.getUserProfile();
        if (stored != null) {
            showProfile(stored);
        }
        isProgressVisible.set(true);
        // The error handler gets 1 when nothing was stored, so nothing is shown yet, and 0
        // otherwise.
        compositeDisposable.add(dataManager.getUserProfileResponse()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(response -> {
                    // A reply without data leaves the shown profile as it is, but the progress is
                    // still hidden.
                    if (response.hasData()) {
                        UserProfile profile = response.getData();
                        dataManager.saveUserProfile(profile);
                        showProfile(profile);
                    }
                    isProgressVisible.set(false);
                }, new AccountErrorHandler(this, stored == null ? 1 : 0)));
    }

    public void showProfile(UserProfile profile) {
        userProfile = profile;
        int primary = ContextCompat.getColor(context, R.color.text_primary);
        int secondary = ContextCompat.getColor(context, R.color.text_secondary);
        titleColor.set(primary);
        nameField.set(profile.getName());
        emailText.set(profile.getEmail());
        // Only the exact login type GOOGLE_SIGN_IN gives the Google label; any other value, null
        // included, gives the e-mail label.
        phoneText.set(getString("GOOGLE_SIGN_IN".equals(profile.getLoginType())
                ? R.string.account_screen_login_google : R.string.account_screen_login_email));
        phoneTextColor.set(secondary);
        if (profile.getBirthday() != null) {
            // The birthday uses the app's date pattern in the user's preferred language, not the
            // device's; without a birthday a placeholder is shown in the secondary colour.
            birthdayText.set(new SimpleDateFormat(getString(R.string.date_format_pattern),
                    LanguagePrefs.getPreferredLocale(context)).format(profile.getBirthday()));
            birthdayTextColor.set(primary);
        } else {
            birthdayText.set(getString(R.string.account_screen_no_birthday));
            birthdayTextColor.set(secondary);
        }
        // A null or empty photo URL is stored as an empty string, so imageUrl holds "" rather than
        // null.
        imageUrl.set(TextUtils.isEmpty(profile.getProfilePhotoUrl()) ? "" : profile.getProfilePhotoUrl());
        isContentVisible.set(true);
        setIsLoading(true);
    }

    /** The name was tapped: asks for a new one. */
    public void gotoAccountEdit() {
        if (navigator != null && userProfile != null) {
            // A profile without a name prefills an empty field.
            navigator.openEditName(TextUtils.isEmpty(userProfile.getName()) ? "" : userProfile.getName());
        }
    }

    /**
     * Saves the new display name on the server and here; SkuCallback shows the outcome.
     */
    public void updateName(String name, Activity activity) {
        // An empty new name, or no profile shown yet, sends nothing.
        if (TextUtils.isEmpty(name) || userProfile == null) {
            return;
        }
        navigator.showProgress();
        UserProfile profile = userProfile;
        // The server gets the birthday as yyyy-MM-dd in Locale.US whatever the display language,
        // so 5 March 1990 is sent as 1990-03-05; a missing birthday is sent as null.
        String birthday = profile.getBirthday() == null ? null
                : new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(profile.getBirthday());
        compositeDisposable.add(dataManager.updateUserProfile(new UpdateUserProfile(name, birthday, profile.getLanguage()))
                .doOnSuccess(response -> {
                    profile.setName(name);
                    dataManager.saveUserProfile(profile);
                })
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new SkuCallback(this, name, activity), new AccountErrorHandler(this, 2)));
    }

    /**
     * Deletes the account on the server (the password confirms it); this device then signs out.
     */
    public void deleteAccount(String password) {
        navigator.showLoading();
        compositeDisposable.add(dataManager.deleteAccount(password)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(response -> {
                    // The screen is left only after the server confirmed the deletion, and only
                    // once the local data has been cleared.
                    navigator.hideLoading();
                    dataManager.clearData();
                    navigator.onSignedOut();
                }, new AccountErrorHandler(this, 0)));
    }

    /** Ends the session on this device (and on the server). */
    public void logout() {
        // No server reply is awaited: DataManager.logout runs, then the screen is left at once.
        dataManager.logout();
        navigator.onSignedOut();
    }

    /**
     * Shows the error; its OK button runs listener (which retries).
     */
    public void handleErrorWithRetry(Throwable throwable, DialogInterface.OnClickListener listener) {
        if (navigator != null) {
            // An exception without a message shows the generic error text as both title and
            // message.
            String message = throwable.getMessage();
            navigator.showAlertDialog(getString(R.string.error_occurred),
                    TextUtils.isEmpty(message) ? getString(R.string.error_occurred) : message, listener);
        }
    }
}
