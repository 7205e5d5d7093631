package com.velrobex.yunocalendar.revamp.ui.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.kbeanie.multipicker.api.entity.ChosenAudio;
import com.kbeanie.multipicker.api.entity.ChosenFile;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.kbeanie.multipicker.api.entity.ChosenVideo;
import com.velrobex.auth.YunoUser;
import com.velrobex.colombiacalendar.BR;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent;
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenAdsButtonEvent;
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenAppVersionEvent;
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenBirthdayLogoutEvent;
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenCalendarDataLabelEvent;
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenRegionLabelEvent;
import com.velrobex.yunocalendar.model.Region;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import ads.ui.AdsPolicy;
import app.auth.signin.SignInHelper;
import app.callback.LoggingCallback;
import app.core.BillingHolder;
import app.settings.RestoreCalendarNotesKt;
import app.settings.SettingsDataLoadTask;
import app.settings2.RegionPrefs;
import billing.RemoveAdsPurchaseListener;
import birthday.BirthdayPrefs;
import databinding.SettingsBinding;
import databinding.SettingsBindingImpl;
import io.reactivex.rxjava3.core.Completable;
import logging.AppLogger;
import media.MediaTypes;
import picker.PickerHelper;
import purchase.PurchaseManagerHolder;
import settings.SettingsPreferenceFragment;

/**
 * The main settings screen: a toolbar, SettingsPreferenceFragment (whose entries reach this
 * activity and its view model), and the banner place. It carries out what the entries ask of
 * it: dialogs, the remove-ads purchase and its restore, backups (shared or kept in the device
 * storage) and restores of notes and birthdays from a picked backup file, and sign-out.
 */
public class SettingsActivity extends Hilt_SettingsActivity<SettingsBinding, SettingsViewModel>
        implements SettingsView, PickerHelper.Listener {

    /** PickerHelper's request code of a picked document (its DocumentPicker). */
    public static final int REQUEST_PICK_DOCUMENT = 7555;

    public SettingsViewModel viewModel;

    /** Picks the backup file a restore reads; its listener is this activity. */
    public PickerHelper pickerHelper;

    /** Set by the restore entries: true restores notes, false birthdays. */
    public boolean restoringNotes;

    /** Set by the backup entries: true shares the backup file once written, false keeps it. */
    public boolean isSharingBackup;

    /** The update offer on screen, replaced by the next one. */
    public Dialog updateDialog;

    /** versionName of the installed app. */
    public String appVersion;

    /** The device: its maker, model and Android version. */
    public String deviceInfo;

    /** The app line of a feedback mail: name, version name and code. */
    public String feedbackDetails;

    /** The device line of a feedback mail. */
    public String feedbackConfig;

    /** The signed-in user last seen, so that a sign-out is told from a signed-out start. */
    public YunoUser signedInUser;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public SettingsViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewModel().navigator = this;
        SettingsBindingImpl binding = (SettingsBindingImpl) viewDataBinding;
        setToolbar(binding.toolbar);
        setTitle(R.string.settings);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        pickerHelper = new PickerHelper(this, MediaTypes.DOCUMENT);
        pickerHelper.pickerUtilListener = this;
        readAppAndDevice();
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_layout, new SettingsPreferenceFragment())
                    .commit();
        }
        showBannerAd(binding.frameLayoutAdview, getString(R.string.banner_ad_unit_id));
        binding.frameLayoutAdview.setVisibility(shouldShowAds() ? View.VISIBLE : View.GONE);
    }

    /** Fills appVersion, deviceInfo and the two feedback lines. */
    public void readAppAndDevice() {
        String versionName = "";
        long versionCode = 0;
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = info.versionName == null ? "" : info.versionName;
            versionCode = info.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger.error(e);
        }
        appVersion = versionName;
        deviceInfo = Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
                + " (API " + Build.VERSION.SDK_INT + ")";
        feedbackDetails = getString(R.string.app_name) + " v" + versionName + " (" + versionCode + ")";
        feedbackConfig = deviceInfo;
    }

    /**
     * The fragment has registered for its events by now (its onStart runs first): it gets the
     * version, the region and the calendar data labels.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().post(new UpdateSettingsScreenAppVersionEvent(appVersion));
        Region region = RegionPrefs.getSavedRegion(this);
        if (region != null) {
            EventBus.getDefault().post(new UpdateSettingsScreenRegionLabelEvent(region));
        }
        SettingsViewModel model = getViewModel();
        model.compositeDisposable.add(Completable.fromAction(new SettingsDataLoadTask(model, 0))
                .subscribeOn(model.schedulerProvider.io())
                .observeOn(model.schedulerProvider.ui())
                .subscribe(() -> { }, new SettingsDataLoadTask(model, 1)));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    public boolean isLoggedIn(android.content.Context context) {
        return SignInHelper.isSignedIn(context);
    }

    public void showLoading() {
        showProgress();
    }

    /** The user's own birthday, set from the birthday entry. */
    public BirthdayPrefs getBirthdayPrefs() {
        return BirthdayPrefs.load(this);
    }

    public void showAlertDialog(String title, String message, String positiveButton, String negativeButton,
            DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        showConfirmDialog(title, message, positiveButton, negativeButton, positiveListener, negativeListener);
    }

    @Override
    public void showMessageDialog(String title, String message) {
        showSimpleDialog(title, message);
    }

    @Override
    public void showConfirmationDialog(String title, String message, String positiveButton, String negativeButton,
            DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        showConfirmDialog(title, message, positiveButton, negativeButton, positiveListener, negativeListener);
    }

    @Override
    public void showErrorMessage(String message) {
        showSimpleDialog(getString(R.string.error_title), message);
    }

    /**
     * The one-time purchase, and the subscription when billing sells one; the listener gets the
     * index picked (0 the one-time purchase).
     */
    @Override
    public void showRemoveAdsDialog(DialogInterface.OnClickListener listener) {
        if (isActivityUnavailable()) {
            return;
        }
        boolean subscriptionSold = BillingHolder.subscriptionSkus != null && !BillingHolder.subscriptionSkus.isEmpty();
        String[] options = subscriptionSold
                ? new String[]{getString(R.string.remove_ads_one_time), getString(R.string.remove_ads_subscription)}
                : new String[]{getString(R.string.remove_ads_one_time)};
        new AlertDialog.Builder(this)
                .setTitle(R.string.remove_ads)
                .setItems(options, listener)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Buys the remove-ads product (or the subscription) through the store. */
    @Override
    public void startRemoveAdsPurchase(boolean isSubscription, RemoveAdsPurchaseListener listener) {
        if (PurchaseManagerHolder.purchaseManager == null) {
            listener.onError(new Throwable(getString(R.string.error_occurred)));
            return;
        }
        String sku = isSubscription ? BillingHolder.subscriptionSkus.get(0) : getString(R.string.sku_remove_ads_id);
        trackEvent("Settings", "Remove Ads " + sku);
        PurchaseManagerHolder.purchaseManager.purchase(this, sku, listener);
    }

    /** Ad-free days are earned by inviting friends: the invitation goes out as a share. */
    @Override
    public void showEarnAdFreeDays() {
        trackEvent("Settings", "Earn Ad Free Days");
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_message, getString(R.string.dynamic_link)));
        startActivity(Intent.createChooser(intent, getString(R.string.share_dialog_title)));
    }

    /** Asks the store whether the remove-ads product is owned. */
    @Override
    public void launchPurchase(LoggingCallback callback) {
        if (PurchaseManagerHolder.purchaseManager == null) {
            callback.onException(new Throwable(getString(R.string.error_occurred)));
            return;
        }
        PurchaseManagerHolder.purchaseManager.launchPurchaseFlow(this, getString(R.string.sku_remove_ads_id), callback, false);
    }

    @Override
    public void updateAdsMode(AdsPolicy.AdsMode mode) {
        AdsPolicy.setMode(this, mode);
        boolean adsOn = mode != AdsPolicy.AdsMode.NO;
        ((SettingsBindingImpl) viewDataBinding).frameLayoutAdview.setVisibility(adsOn ? View.VISIBLE : View.GONE);
        UpdateSettingsScreenAdsButtonEvent event = new UpdateSettingsScreenAdsButtonEvent();
        event.setRemoveAdsButtonTitle(getString(adsOn ? R.string.remove_ads : R.string.ads_removed));
        event.setRemoveAdsButtonEnabled(adsOn);
        event.setRestoreAdsButtonVisible(adsOn);
        event.setReferralButtonVisible(false);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onAdsRemoved() {
        updateAdsMode(AdsPolicy.mode);
    }

    @Override
    public void showRestorePrompt() {
        showSimpleDialog(getString(R.string.ads_removed), getString(R.string.purchase_restored_message));
    }

    @Override
    public void showPurchaseError() {
        showToastRes(R.string.purchase_failed);
    }

    @Override
    public void showPurchaseSuccess(boolean adsRemoved) {
        showSimpleDialog(getString(adsRemoved ? R.string.ads_removed : R.string.remove_ads),
                getString(adsRemoved ? R.string.purchase_success_message : R.string.purchase_not_owned_message));
    }

    @Override
    public void showCalendarDataLabel(UpdateSettingsScreenCalendarDataLabelEvent event) {
        EventBus.getDefault().post(event);
    }

    @Override
    public void onDataCleared() {
        EventBus.getDefault().postSticky(new UpdateDrawerHeaderEvent());
        EventBus.getDefault().post(new UpdateSettingsScreenBirthdayLogoutEvent());
    }

    @Override
    public void onBirthdaysBackedUp(String backupFilePath) {
        onBackedUp(backupFilePath, R.string.birthdays_backup);
    }

    @Override
    public void onCalendarNotesBackedUp(String backupFilePath) {
        onBackedUp(backupFilePath, R.string.notes_backup);
    }

    /** Shares the written file, or tells where it was kept. */
    public void onBackedUp(String backupFilePath, int titleRes) {
        dismissProgress();
        trackEvent("Settings", "Backed Up " + new File(backupFilePath).getName());
        if (!isSharingBackup) {
            showSimpleDialog(getString(R.string.backup_done), getString(R.string.backup_saved_in, backupFilePath));
            return;
        }
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(backupFilePath));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/csv");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(titleRes));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, getString(titleRes)));
    }

    @Override
    public void onCalendarNotesRestored() {
        dismissProgress();
        showToastRes(R.string.restore_done_notes);
    }

    @Override
    public void onRestoreComplete() {
        dismissProgress();
        showToastRes(R.string.restore_done_birthdays);
        EventBus.getDefault().postSticky(new UpdateDrawerHeaderEvent());
    }

    /**
     * A picked backup file is copied into the cache and restored, as notes or birthdays as the
     * restore entry set; other results go to the picker and the sign-in.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PICK_DOCUMENT) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                restoreFrom(data.getData());
            }
            return;
        }
        if (!pickerHelper.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** Restores from the backup file at uri. */
    public void restoreFrom(Uri uri) {
        showProgress();
        File copy = new File(getCacheDir(), restoringNotes ? "restore_calendar_notes.csv" : "restore_birthdays.csv");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                throw new java.io.FileNotFoundException(uri.toString());
            }
            byte[] buffer = new byte[8192];
            for (int read = in.read(buffer); read != -1; read = in.read(buffer)) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            dismissProgress();
            handleError(e);
            return;
        }
        trackEvent("Settings", restoringNotes ? "Restore Notes" : "Restore Birthdays");
        if (restoringNotes) {
            RestoreCalendarNotesKt.restoreCalendarNotes(getViewModel(), copy.getAbsolutePath());
        } else {
            getViewModel().restoreBirthdays(copy.getAbsolutePath());
        }
    }

    @Override
    public boolean shouldShowAds() {
        return AdsPolicy.mode != AdsPolicy.AdsMode.NO && !getViewModel().dataManager.isPremium();
    }

    /**
     * A sign-out (a user seen before, none now) ends the session in the data manager too; the
     * account rows then follow the state.
     */
    @Override
    public void onUserChanged(YunoUser user) {
        if (user == null && signedInUser != null) {
            getViewModel().dataManager.logout();
            showToastRes(R.string.signed_out);
        }
        signedInUser = user;
        EventBus.getDefault().postSticky(new UpdateDrawerHeaderEvent());
        EventBus.getDefault().post(new UpdateSettingsScreenBirthdayLogoutEvent());
    }

    /*
     * The picker's results: this screen picks only backup files, which onActivityResult reads
     * itself, so images, files, audio and video picks never arrive here.
     */

    @Override
    public void onImagesPicked(List<ChosenImage> list) {
    }

    @Override
    public void onFilesPicked(List<ChosenFile> list) {
    }

    @Override
    public void onAudiosPicked(List<ChosenAudio> list) {
    }

    @Override
    public void onVideosPicked(List<ChosenVideo> list) {
    }

    @Override
    public void onError(String message) {
        dismissProgress();
        showToast(message);
    }

    /** The storage permission was refused, so no file is picked. */
    @Override
    public void onCancel() {
        dismissProgress();
    }
}
