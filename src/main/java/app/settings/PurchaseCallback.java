/*
 * Turns purchase results into premium state and settings-screen updates. onEvent and onEventDetail
 * both treat success with a non-empty order id as a completed purchase, with ads hidden and
 * success shown. Success without an id is handled as an error, and failure shows a purchase error.
 * Each of the two ends by clearing the data manager's cache, while onException only reports the
 * error and shows the purchase error.
 */
package app.settings;

import android.text.TextUtils;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsView;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsViewModel;

import ads.ui.AdsPolicy;
import app.callback.LoggingCallback;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseCallback implements LoggingCallback {

    public final SettingsViewModel settingsViewModel;

    public PurchaseCallback(SettingsViewModel settingsViewModel) {
        this.settingsViewModel = settingsViewModel;
    }

    @Override
    public void onException(Throwable throwable) {
        settingsViewModel.handleError(throwable);
        SettingsView binding = settingsViewModel.navigator;
        if (binding != null) {
            binding.showPurchaseError();
        }
    }

    /**
     * For example, success=true with orderId="A1" sets premium if not already set, sets ads to NO
     * and calls showPurchaseSuccess(true). With orderId="" the generic error_occurred message goes
     * to handleError and the premium flag is untouched.
     */
    @Override
    public void onEvent(boolean success, String orderId) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        if (success) {
            if (!TextUtils.isEmpty(orderId)) {
                if (!settingsViewModel.dataManager.isPremiumUser()) {
                    settingsViewModel.dataManager.setPremiumUser(true);
                }

                SettingsView binding = settingsViewModel.navigator;
                if (binding != null) {
                    binding.updateAdsMode(AdsPolicy.AdsMode.NO);
                }
                SettingsView binding2 = settingsViewModel.navigator;
                if (binding2 != null) {
                    binding2.showPurchaseSuccess(true);
                }
            } else {
                settingsViewModel.handleError(new Throwable(settingsViewModel.getString(R.string.error_occurred)));
            }
        } else {
            // On failure the premium flag is cleared only if it was set, then the purchase error
            // is shown whatever the order id.
            if (settingsViewModel.dataManager.isPremiumUser()) {
                settingsViewModel.dataManager.setPremiumUser(false);
                TextUtils.isEmpty(orderId);
            }
            SettingsView binding11 = settingsViewModel.navigator;
            if (binding11 != null) {
                binding11.showPurchaseError();
            }
        }
        // Runs on every path of onEvent, after the view updates.
        settingsViewModel.dataManager.clearCache();
    }

    @Override
    public void onEventDetail(boolean success, String orderId, String jsonInAppPurchaseData) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(jsonInAppPurchaseData, "jsonInAppPurchaseData");
        // Unlike onEvent, the premium flag is written straight from success before any check, so a
        // success with an empty order id stores premium true while handleError receives the error
        // message.
        settingsViewModel.dataManager.setPremiumUser(success);
        if (success) {
            if (!TextUtils.isEmpty(orderId)) {
                SettingsView binding = settingsViewModel.navigator;
                if (binding != null) {
                    binding.updateAdsMode(AdsPolicy.AdsMode.NO);
                }
                SettingsView binding2 = settingsViewModel.navigator;
                if (binding2 != null) {
                    binding2.showPurchaseSuccess(true);
                }
            } else {
                settingsViewModel.handleError(new Throwable(settingsViewModel.getString(R.string.error_occurred)));
            }
        } else {
            TextUtils.isEmpty(orderId);
            SettingsView binding = settingsViewModel.navigator;
            if (binding != null) {
                binding.showPurchaseError();
            }
        }
        settingsViewModel.dataManager.clearCache();
    }
}
