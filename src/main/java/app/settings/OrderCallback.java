/*
 * Reacts to a reported order id by marking the user as premium and hiding ads; errors are passed
 * straight to the view model's handleError.
 */
package app.settings;

import android.text.TextUtils;

import com.velrobex.yunocalendar.revamp.ui.settings.SettingsView;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsViewModel;

import ads.ui.AdsPolicy;
import app.callback.ReportListener;
import kotlin.jvm.internal.Intrinsics;

public final class OrderCallback implements ReportListener {

    public final SettingsViewModel settingsViewModel;

    public OrderCallback(SettingsViewModel settingsViewModel) {
        this.settingsViewModel = settingsViewModel;
    }

    @Override
    public void onMessage(String orderId) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        // An empty id changes nothing. A non-empty one always sets ads to NO, but the premium flag
        // and restore prompt happen only when the user was not already premium, so repeated
        // reports for a premium user don't show the prompt again.
        if (!TextUtils.isEmpty(orderId)) {
            SettingsView binding = settingsViewModel.navigator;
            if (binding != null) {
                binding.updateAdsMode(AdsPolicy.AdsMode.NO);
            }
            if (!settingsViewModel.dataManager.isPremiumUser()) {
                settingsViewModel.dataManager.setPremiumUser(true);
                SettingsView binding2 = settingsViewModel.navigator;
                if (binding2 != null) {
                    binding2.showRestorePrompt();
                }
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        settingsViewModel.handleError(throwable);
    }
}
