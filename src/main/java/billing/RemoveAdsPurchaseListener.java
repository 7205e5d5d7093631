package billing;

import android.text.TextUtils;

import com.velrobex.yunocalendar.revamp.ui.settings.SettingsView;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsViewModel;

import ads.ui.AdsPolicy;
import app.callback.ReportListener;
import logging.AppLogger;

/**
 * Outcome of the remove-ads purchase started from settings: a verified order turns the ads off
 * and marks the user premium; a cancelled, failed or unverified purchase leaves the ads on.
 */
public class RemoveAdsPurchaseListener implements ReportListener {

    public final SettingsViewModel viewModel;

    public RemoveAdsPurchaseListener(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onMessage(String orderId) {
        if (TextUtils.isEmpty(orderId)) {
            onError(new Throwable(viewModel.getString(com.velrobex.colombiacalendar.R.string.purchase_failed)));
            return;
        }
        viewModel.dataManager.setPremiumUser(true);
        SettingsView view = viewModel.navigator;
        if (view != null) {
            view.updateAdsMode(AdsPolicy.AdsMode.NO);
            view.showPurchaseSuccess(true);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        AppLogger.error(throwable);
        SettingsView view = viewModel.navigator;
        if (view != null) {
            view.showPurchaseError();
        }
    }
}
