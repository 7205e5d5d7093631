/*
 * Handles the result of consuming the remove-ads purchase for the settings screen. Both outcomes
 * switch the view back to showing ads and clear the stored premium flag, so the user is treated as
 * non-premium afterwards. On failure the error also goes to the view model's handleError. On
 * success the view shows a toast and is told the ads purchase was removed.
 */
package app.settings;

import com.velrobex.yunocalendar.revamp.ui.settings.SettingsView;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsViewModel;

import ads.ui.AdsPolicy;
import app.callback.CompletionCallback;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumeCallback implements CompletionCallback {

    /**
     * Read on every callback for its navigator and dataManager; navigator may be null, so each
     * view call is guarded.
     */
    public final SettingsViewModel settingsViewModel;

    public ConsumeCallback(SettingsViewModel settingsViewModel) {
        this.settingsViewModel = settingsViewModel;
    }

    @Override
    public void onFailure(Throwable throwable) {
        Timber.e(Intrinsics.stringPlus("onConsumeFailed onConsumeFailed: ", throwable));
        SettingsView binding = settingsViewModel.navigator;
        if (binding != null) {
            binding.updateAdsMode(AdsPolicy.AdsMode.YES);
        }
        settingsViewModel.dataManager.setPremiumUser(false);
        settingsViewModel.handleError(throwable);
    }

    @Override
    public void onSuccess() {
        Timber.d("consumeRemoveAds onConsumeSuccess", new Object[0]);
        SettingsView binding = settingsViewModel.navigator;
        if (binding != null) {
            binding.showToast("DEBUG ONLY FEATURE: Consuming Remove Ads Success");
        }
        SettingsView binding2 = settingsViewModel.navigator;
        if (binding2 != null) {
            binding2.updateAdsMode(AdsPolicy.AdsMode.YES);
        }
        settingsViewModel.dataManager.setPremiumUser(false);
        SettingsView binding3 = settingsViewModel.navigator;
        if (binding3 != null) {
            binding3.onAdsRemoved();
        }
    }
}
