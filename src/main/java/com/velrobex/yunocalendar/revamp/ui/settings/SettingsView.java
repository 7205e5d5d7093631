package com.velrobex.yunocalendar.revamp.ui.settings;

import android.content.DialogInterface;

import ads.ui.AdsPolicy;
import app.callback.LoggingCallback;
import billing.RemoveAdsPurchaseListener;

import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenCalendarDataLabelEvent;
import com.velrobex.yunocalendar.revamp.ui.base.BaseView;

/**
 * What the settings view model and the settings entries ask of the settings screen: dialogs,
 * the remove-ads purchase, and the outcome of backups, restores and purchases.
 */
public interface SettingsView extends BaseView {

    void showMessageDialog(String title, String message);

    void showConfirmationDialog(String title, String message, String positiveButton, String negativeButton,
            DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener);

    void showErrorMessage(String message);

    /** The remove-ads choices; listener gets the picked one. */
    void showRemoveAdsDialog(DialogInterface.OnClickListener listener);

    void startRemoveAdsPurchase(boolean isSubscription, RemoveAdsPurchaseListener listener);

    void showEarnAdFreeDays();

    /** Restores an earlier purchase; callback gets its outcome. */
    void launchPurchase(LoggingCallback callback);

    void updateAdsMode(AdsPolicy.AdsMode mode);

    void onAdsRemoved();

    void showRestorePrompt();

    void showPurchaseError();

    void showPurchaseSuccess(boolean adsRemoved);

    void showCalendarDataLabel(UpdateSettingsScreenCalendarDataLabelEvent event);

    void onDataCleared();

    void onBirthdaysBackedUp(String backupFilePath);

    void onCalendarNotesBackedUp(String backupFilePath);

    void onCalendarNotesRestored();

    void onRestoreComplete();
}
