/*
 * Builds the main settings screen from the settings_preference XML, keeps references to its
 * categories and preferences, sets initial summaries, removes entries that should not show, and
 * attaches a click listener to each preference. Between onStart and onStop the fragment is
 * registered on EventBus, and its onEvent handlers change titles, summaries, enabled state and
 * which preferences a category holds. onStart posts the ads-button event that this same fragment
 * handles, so the ads section matches whether ads are removed. The calendar-data event replaces
 * the calendar data preference's click listener, so clicks follow the latest version comparison.
 */
package settings;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent;
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenAdsButtonEvent;
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenAppVersionEvent;
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenBirthdayEvent;
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenBirthdayLogoutEvent;
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenCalendarDataLabelEvent;
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenRegionLabelEvent;
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenRewardedAdsButtonEvent;
import com.velrobex.yunocalendar.model.Region;
import com.velrobex.yunocalendar.revamp.ui.custom.preference.AccountPreference;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsView;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsViewModel;

import app.auth.signin.SignInHelper;
import birthday.BirthdayUtils;
import calendardata.DownloadCalendarDataListener;
import datamanager.AppDataManager;
import locale.CalendarCellChecks;
import app.settings2.LanguagePrefs;
import kotlin.text.StringsKt;
import app.calendar.util.StringUtils;
import app.calendar.util.ThemeUtils;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingsPreferenceFragment extends PreferenceFragmentCompat {

    /**
     * The categories are kept as fields because event handlers remove preferences from them, and
     * add one back, after onCreatePreferences has returned.
     */
    public PreferenceCategory appCategory;
    public PreferenceCategory settingsCategory;
    public PreferenceCategory adsCategory;

    /**
     * These fields are filled once in onCreatePreferences and keep pointing at preferences even
     * after they are removed from the screen. This lets handlers still set titles and summaries on
     * them or add them back.
     */
    public AccountPreference accountPreference;
    public Preference removeAdsPreference;
    public Preference earnAdFreeDaysPreference;
    public Preference restorePurchasePreference;
    public Preference calendarDataPreference;
    public Preference calendarUiSettingsPreference;
    public Preference reminderSettingsPreference;
    public Preference appNotificationSettingsPreference;
    public Preference homeScreenSettingsPreference;
    public Preference regionPreference;
    public Preference languagePreference;
    public Preference themePreference;
    public Preference birthdayPreference;
    public Preference creditsPreference;
    public Preference notesBackupPreference;
    public Preference notesRestorePreference;
    public Preference birthdaysBackupPreference;
    public Preference birthdaysRestorePreference;
    public Preference rateUsPreference;
    public Preference feedbackPreference;
    public Preference sharePreference;
    public Preference appVersionPreference;
    public Preference termsOfUsePreference;
    public Preference privacyPolicyPreference;
    public Preference contactUsPreference;
    public Preference moreAppsPreference;
    public Preference logoutPreference;
    public Preference rewardedAdsPreference;

    @Override
    public void onStart() {
        super.onStart();

        // The guard matters because EventBus throws when the same subscriber registers twice.
        // Registering before the post below is what lets this fragment receive its own ads event.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The host must be a SettingsActivity, and its view model's dataManager must be an
        // AppDataManager, or the casts throw ClassCastException.
        SettingsViewModel viewModel = ((SettingsActivity) requireActivity()).getViewModel();
        UpdateSettingsScreenAdsButtonEvent event = new UpdateSettingsScreenAdsButtonEvent();
        // With ads removed, the button shows the removed title, is disabled, and the restore entry
        // is hidden. Referral is false in both branches, so the handler always takes the
        // earn-ad-free-days entry off after onStart.
        if (((AppDataManager) viewModel.dataManager).isAdsRemoved()) {
            event.setRemoveAdsButtonTitle(viewModel.getString(R.string.ads_removed));
            event.setRemoveAdsButtonEnabled(false);
            event.setRestoreAdsButtonVisible(false);
            event.setReferralButtonVisible(false);
        } else {
            event.setRemoveAdsButtonTitle(viewModel.getString(R.string.remove_ads));
            event.setRemoveAdsButtonEnabled(true);
            event.setRestoreAdsButtonVisible(true);
            event.setReferralButtonVisible(false);
        }
        // The ads handler uses the default posting thread mode, so it runs inside this post call
        // on the same thread, before onStart returns.
        EventBus.getDefault().post(event);
    }

    @Override
    public void onStop() {
        // After this, handlers stop touching preferences and requireActivity while stopped. Events
        // posted meanwhile are missed, except the sticky drawer-header event, which is delivered
        // again on the next registration.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onStop();
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Every key looked up below must exist in this resource. A missing key makes
        // findPreference return null, and a later call then throws NullPointerException. Category
        // keys must map to PreferenceCategory and the account key to an AccountPreference, or the
        // casts fail.
        setPreferencesFromResource(R.xml.settings_preference, rootKey);

        adsCategory = (PreferenceCategory) findPreference(getString(R.string.key_pref_settings_screen_ads_category));
        PreferenceCategory notesCategory = (PreferenceCategory) findPreference(getString(R.string.key_pref_settings_screen_notes_category));
        PreferenceCategory birthdaysCategory = (PreferenceCategory) findPreference(getString(R.string.key_pref_settings_screen_birthdays_category));
        appCategory = (PreferenceCategory) findPreference(getString(R.string.key_pref_settings_screen_app_category));
        PreferenceCategory termsCategory = (PreferenceCategory) findPreference(getString(R.string.key_pref_settings_screen_terms_category));
        PreferenceCategory contactCategory = (PreferenceCategory) findPreference(getString(R.string.key_pref_settings_screen_contact_category));
        settingsCategory = (PreferenceCategory) findPreference(getString(R.string.key_pref_settings_screen_settings_category));
        accountPreference = (AccountPreference) findPreference(getString(R.string.key_pref_settings_screen_account));
        removeAdsPreference = findPreference(getString(R.string.key_pref_settings_screen_remove_ads));
        earnAdFreeDaysPreference = findPreference(getString(R.string.key_pref_settings_screen_earn_ad_free_days));
        restorePurchasePreference = findPreference(getString(R.string.key_pref_settings_screen_restore_purchase));
        calendarUiSettingsPreference = findPreference(getString(R.string.key_pref_settings_screen_calendar_ui_settings));
        reminderSettingsPreference = findPreference(getString(R.string.key_pref_settings_screen_reminder_settings));
        appNotificationSettingsPreference = findPreference(getString(R.string.key_pref_settings_app_notification_settings));
        homeScreenSettingsPreference = findPreference(getString(R.string.key_pref_settings_screen_home_screen_settings));
        regionPreference = findPreference(getString(R.string.key_pref_settings_screen_region));
        languagePreference = findPreference(getString(R.string.key_pref_settings_screen_language));
        themePreference = findPreference(getString(R.string.key_pref_settings_screen_theme));
        birthdayPreference = findPreference(getString(R.string.key_pref_settings_screen_birthday));
        creditsPreference = findPreference(getString(R.string.key_pref_settings_screen_credits));
        calendarDataPreference = findPreference(getString(R.string.key_pref_settings_screen_calendar_data));
        notesBackupPreference = findPreference(getString(R.string.key_pref_settings_screen_notes_backup));
        notesRestorePreference = findPreference(getString(R.string.key_pref_settings_screen_notes_restore));
        birthdaysBackupPreference = findPreference(getString(R.string.key_pref_settings_screen_birthdays_backup));
        birthdaysRestorePreference = findPreference(getString(R.string.key_pref_settings_screen_birthdays_restore));
        rateUsPreference = findPreference(getString(R.string.key_pref_settings_screen_rate_us));
        feedbackPreference = findPreference(getString(R.string.key_pref_settings_screen_feedback));
        sharePreference = findPreference(getString(R.string.key_pref_settings_screen_share));
        appVersionPreference = findPreference(getString(R.string.key_pref_settings_screen_app_version));
        termsOfUsePreference = findPreference(getString(R.string.key_pref_settings_screen_terms_of_use));
        privacyPolicyPreference = findPreference(getString(R.string.key_pref_settings_screen_privacy_policy));
        contactUsPreference = findPreference(getString(R.string.key_pref_settings_screen_contact_us));
        moreAppsPreference = findPreference(getString(R.string.key_pref_settings_screen_more_apps));
        logoutPreference = findPreference(getString(R.string.key_pref_settings_screen_logout));
        rewardedAdsPreference = findPreference(getString(R.string.key_pref_settings_screen_rewarded_ads));

        // TextUtils.isEmpty is true for both null and "", so a missing stored choice falls back to
        // the device locale's language code.
        String selectedLanguageCode = LanguagePrefs.getPreferredLanguage(requireActivity());
        if (TextUtils.isEmpty(selectedLanguageCode)) {
            selectedLanguageCode = Locale.getDefault().getLanguage();
        }
        String languageName = CalendarCellChecks.getLanguageDisplayName(requireActivity(), selectedLanguageCode);
        languagePreference.setSummary(languageName);

        Context context = requireActivity();
        String theme = ThemeUtils.getThemeName(requireActivity());
        // Matching ignores case, so "Dark" picks theme_dark. Any name other than light or dark,
        // including "default" and unknown names, shows theme_default.
        String themeLabel = theme.equalsIgnoreCase("light")
                ? context.getString(R.string.theme_light)
                : theme.equalsIgnoreCase("dark")
                ? context.getString(R.string.theme_dark)
                : theme.equalsIgnoreCase("default")
                ? context.getString(R.string.theme_default)
                : context.getString(R.string.theme_default);
        themePreference.setSummary(themeLabel);

        // The birthday summary is computed here once, and UpdateSettingsScreenBirthdayEvent
        // recomputes it the same way later.
        String birthdayHeader = BirthdayUtils.getBirthdaySummary(requireActivity());
        birthdayPreference.setSummary(birthdayHeader);

        // The rewarded-ads, region and credits entries are always taken off the screen here. They
        // keep their fields and listeners, and later events still update their title or summary.
        adsCategory.removePreference(rewardedAdsPreference);

        settingsCategory.removePreference(regionPreference);

        appCategory.removePreference(creditsPreference);

        // The account entry is removed from the screen root rather than a category. Its listener
        // is still set, and the drawer-header handler still updates its profile.
        getPreferenceScreen().removePreference(accountPreference);
        // Signed-out users lose the birthday and logout entries here. Signed-in users keep them
        // until an UpdateSettingsScreenBirthdayLogoutEvent arrives while signed out.
        if (!SignInHelper.isSignedIn(requireActivity())) {
            settingsCategory.removePreference(birthdayPreference);
            appCategory.removePreference(logoutPreference);
        }

        // The earn-ad-free-days entry returns only through the ads-button handler, when an event
        // marks the referral button visible.
        appCategory.removePreference(earnAdFreeDaysPreference);

        // Listeners are attached even to preferences removed above, so an entry the ads handler
        // adds back works without being wired again.
        accountPreference.setOnPreferenceClickListener(new AccountClickListener(this));

        // Every listener receives this fragment so that, when clicked, it can reach the host
        // SettingsActivity's view model.
        removeAdsPreference.setOnPreferenceClickListener(new CalendarDataDownloadClickListener(this));
        earnAdFreeDaysPreference.setOnPreferenceClickListener(new CalendarDataRefreshClickListener(this));

        restorePurchasePreference.setOnPreferenceClickListener(new SettingsModelClickListener(this));

        calendarUiSettingsPreference.setOnPreferenceClickListener(new CalendarSettingsOpenListener(this));
        reminderSettingsPreference.setOnPreferenceClickListener(new ReminderSettingsOpenListener(this));
        appNotificationSettingsPreference.setOnPreferenceClickListener(new AppNotificationSettingsOpenListener(this));
        homeScreenSettingsPreference.setOnPreferenceClickListener(new HomeScreenSettingsOpenListener(this));

        regionPreference.setOnPreferenceClickListener(new RegionClickListener(this));
        languagePreference.setOnPreferenceClickListener(new LanguageClickListener(this));
        themePreference.setOnPreferenceClickListener(new ThemeClickListener(this));
        birthdayPreference.setOnPreferenceClickListener(new BirthdayButtonClickListener(this));
        creditsPreference.setOnPreferenceClickListener(new CreditsClickListener(this));

        notesBackupPreference.setOnPreferenceClickListener(new BackupNotesClickListener(this));
        notesRestorePreference.setOnPreferenceClickListener(new RestoreNotesClickListener(this));

        birthdaysBackupPreference.setOnPreferenceClickListener(new BackupBirthdaysClickListener(this));
        birthdaysRestorePreference.setOnPreferenceClickListener(new RestoreBirthdaysClickListener(this));

        rateUsPreference.setOnPreferenceClickListener(new RateUsClickListener(this));
        feedbackPreference.setOnPreferenceClickListener(new FeedbackClickListener(this));

        sharePreference.setOnPreferenceClickListener(new ShareClickListener(this));

        appVersionPreference.setOnPreferenceClickListener(new AppVersionClickListener(this));

        termsOfUsePreference.setOnPreferenceClickListener(new TermsOfUseClickListener(this));

        privacyPolicyPreference.setOnPreferenceClickListener(new PrivacyPolicyClickListener(this));

        contactUsPreference.setOnPreferenceClickListener(new ContactUsClickListener(this));

        moreAppsPreference.setOnPreferenceClickListener(new MoreAppsClickListener(this));

        logoutPreference.setOnPreferenceClickListener(new SignOutClickListener(this));

        rewardedAdsPreference.setOnPreferenceClickListener(new NoOpPreferenceClickListener(this));
    }

    /**
     * Because the subscription is sticky, registering in onStart delivers the most recent sticky
     * UpdateDrawerHeaderEvent at once, always on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateDrawerHeaderEvent event) {
        AccountPreference preference = accountPreference;
        // The profile comes from the data manager, not the event, so the event only triggers the
        // refresh.
        preference.userProfile = ((SettingsActivity) requireActivity()).getViewModel().dataManager.getUserProfile();
        // Refresh right away when bound, otherwise defer until binding
        if (preference.viewBound) {
            preference.bindUserProfile();
        } else {
            preference.updatePending = true;
        }
    }

    @Subscribe
    public void onEvent(UpdateSettingsScreenBirthdayEvent event) {
        // The event's contents are not read; the summary is rebuilt from BirthdayUtils as in
        // onCreatePreferences.
        String birthdayHeader = BirthdayUtils.getBirthdaySummary(requireActivity());

        birthdayPreference.setSummary(birthdayHeader);
    }

    @Subscribe
    public void onEvent(UpdateSettingsScreenAdsButtonEvent event) {
        removeAdsPreference.setTitle(event.getRemoveAdsButtonTitle());
        Preference preference = removeAdsPreference;
        boolean removeAdsButtonEnabled = event.isRemoveAdsButtonEnabled();
        // setEnabled is called only when the state actually differs, so a repeated event leaves
        // the preference alone.
        if (preference.isEnabled() != removeAdsButtonEnabled) {
            preference.setEnabled(removeAdsButtonEnabled);
        }

        // A hidden restore button also takes the rewarded-ads entry off the ads category, and this
        // handler never adds either back.
        if (!event.isRestoreAdsButtonVisible()) {
            adsCategory.removePreference(restorePurchasePreference);
            adsCategory.removePreference(rewardedAdsPreference);
        }

        // Only the earn-ad-free-days entry is toggled both ways: it is removed when the referral
        // button is hidden and added to the ads category when it is visible.
        if (!event.isReferralButtonVisible()) {
            adsCategory.removePreference(earnAdFreeDaysPreference);
        } else {
            adsCategory.addPreference(earnAdFreeDaysPreference);
        }
    }

    @Subscribe
    public void onEvent(UpdateSettingsScreenRegionLabelEvent event) {
        Region region = event.getSelectedRegion();
        // The summary is the selected region's name as resolved for the host activity.
        regionPreference.setSummary(region.getName(requireActivity()));
    }

    @Subscribe
    public void onEvent(UpdateSettingsScreenBirthdayLogoutEvent event) {
        // The preferences are looked up again instead of using the fields. findPreference returns
        // null for ones already removed, so the null checks make a repeated event do nothing.
        if (!SignInHelper.isSignedIn(requireActivity())) {
            Preference birthdayPref = findPreference(getString(R.string.key_pref_settings_screen_birthday));
            Preference logoutPref = findPreference(getString(R.string.key_pref_settings_screen_logout));

            if (birthdayPref != null) {
                settingsCategory.removePreference(birthdayPref);
            }
            if (logoutPref != null) {
                appCategory.removePreference(logoutPref);
            }
        }
    }

    @Subscribe
    public void onEvent(UpdateSettingsScreenAppVersionEvent event) {
        // The summary shows the version text exactly as the event carries it.
        appVersionPreference.setSummary(event.getAppVersion());
    }

    @Subscribe
    public void onEvent(UpdateSettingsScreenRewardedAdsButtonEvent event) {
        // Mirrors the ads-button handler: the title is always set, and the enabled flag only
        // changes when it differs.
        rewardedAdsPreference.setTitle(event.getTitle());
        Preference preference = rewardedAdsPreference;
        boolean enabled = event.isEnabled();
        if (preference.isEnabled() != enabled) {
            preference.setEnabled(enabled);
        }
    }

    @Subscribe
    public void onEvent(UpdateSettingsScreenCalendarDataLabelEvent event) {
        // This flag is true when the available version equals the current one. With no current
        // version, it is true when the available version equals the default version string
        // resource instead. A true flag selects the up-to-date summary.
        boolean isCalendarDataUpdateAvailable;

        if (TextUtils.isEmpty(event.getCurrentCalendarDataVersion())) {
            String defaultCalendarDataVersionCode = requireActivity().getString(R.string.calendar_data_version_default);

            isCalendarDataUpdateAvailable = StringUtils.areEqual(event.getAvailableCalendarDataVersion(), defaultCalendarDataVersionCode);
        } else {
            isCalendarDataUpdateAvailable = StringUtils.areEqual(event.getAvailableCalendarDataVersion(), event.getCurrentCalendarDataVersion());
        }

        if (isCalendarDataUpdateAvailable) {
            calendarDataPreference.setSummary(getString(R.string.calendar_data_is_updated));
            // Each event installs a new click listener, so the most recent comparison decides what
            // a click does.
            calendarDataPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    SettingsViewModel model = ((SettingsActivity) requireActivity()).getViewModel();
                    // Both view-model versions must be non-empty; otherwise the click only shows
                    // the generic error message.
                    if (!TextUtils.isEmpty(model.calendarDataVersion) && !TextUtils.isEmpty(model.availableCalendarDataVersion)) {
                        // Equal versions choose the "new data not available" text, and different
                        // ones choose "new data available".
                        boolean isNewDataNotAvailable = StringUtils.areEqual(model.calendarDataVersion, model.availableCalendarDataVersion);
                        // lastCalendarDataCheckTime is taken as epoch milliseconds and formatted
                        // in the default locale's date-time style.
                        String lastCheckDateTime = DateFormat.getDateTimeInstance().format(new Date(model.lastCalendarDataCheckTime));
                        String message = model.getString(isNewDataNotAvailable
                                ? R.string.calendar_data_new_data_not_available
                                : R.string.calendar_data_new_data_available);
                        SettingsView view = model.navigator;
                        if (view != null) {
                            // trimIndent drops the blank first and last lines and the shared
                            // five-space indent. A message M, label L and time T therefore give
                            // "M", a line break, then "LT".
                            view.showMessageDialog(model.getString(R.string.calendar_data),
                                    StringsKt.trimIndent("\n     " + message + "\n     "
                                            + model.getString(R.string.calendar_data_last_check_date_time)
                                            + lastCheckDateTime + "\n     "));
                        }
                    } else {
                        SettingsView view = model.navigator;
                        if (view != null) {
                            view.showErrorMessage(model.getString(R.string.error_occurred));
                        }
                    }

                    // Both outcomes consume the click.
                    return true;
                }
            });

        } else {
            // The versions differ here, so the summary announces new data and a click offers the
            // download.
            calendarDataPreference.setSummary(getString(R.string.calendar_data_new_data_available));
            calendarDataPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    SettingsViewModel model = ((SettingsActivity) requireActivity()).getViewModel();
                    String message = model.getString(R.string.calendar_data_new_data_available_prompt_message);
                    // Offline, only a network error message with an empty title is shown, and no
                    // download prompt appears.
                    if (!model.dataManager.isConnected()) {
                        SettingsView view = model.navigator;
                        if (view != null) {
                            view.showMessageDialog("", model.getString(R.string.network_error));
                        }
                    } else {
                        SettingsView view = model.navigator;
                        if (view != null) {
                            // The confirmation, titled with the calendar data string, offers the
                            // download label and the platform cancel label, and carries the view
                            // model in a DownloadCalendarDataListener.
                            view.showConfirmationDialog(model.getString(R.string.calendar_data), message,
                                    model.getString(R.string.calendar_data_download_button_text),
                                    model.getString(android.R.string.cancel), new DownloadCalendarDataListener(model), null);
                        }
                    }

                    return true;
                }
            });
        }
    }
}
