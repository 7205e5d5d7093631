package app.settings;

import com.velrobex.yunocalendar.revamp.ui.settings.SettingsView;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsViewModel;

import ads.ui.AdsPolicy;
import app.callback.CompletionCallback;
import nx.a_2;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumeCallback implements CompletionCallback {

    public final SettingsViewModel settingsViewModel;

    public ConsumeCallback(SettingsViewModel settingsViewModel) {
        this.settingsViewModel = settingsViewModel;
    }

    @Override
    public void onFailure(Throwable throwable) {
        a_2.a(Intrinsics.stringPlus("onConsumeFailed onConsumeFailed: ", throwable));
        SettingsView binding = settingsViewModel.view;
        if (binding != null) {
            binding.updateAdsMode(AdsPolicy.AdsMode.YES);
        }
        settingsViewModel.dataManager.setPremiumUser(false);
        settingsViewModel.handleError(throwable);
    }

    @Override
    public void onSuccess() {
        a_2.c.a("consumeRemoveAds onConsumeSuccess", new Object[0]);
        SettingsView binding = settingsViewModel.view;
        if (binding != null) {
            binding.showToast("DEBUG ONLY FEATURE: Consuming Remove Ads Success");
        }
        SettingsView binding2 = settingsViewModel.view;
        if (binding2 != null) {
            binding2.updateAdsMode(AdsPolicy.AdsMode.YES);
        }
        settingsViewModel.dataManager.setPremiumUser(false);
        SettingsView binding3 = settingsViewModel.view;
        if (binding3 != null) {
            binding3.onAdsRemoved();
        }
    }
}
