/*
 * Applies purchase-query results to a MainViewModel. It toggles ad visibility on the view, keeps
 * the data manager's premium flag in step with the purchase state, and clears the data manager's
 * cache after every result. A failed query only notifies the view.
 */
package app.main;

import android.text.TextUtils;

import com.velrobex.yunocalendar.revamp.ui.main.MainView;
import com.velrobex.yunocalendar.revamp.ui.main.MainViewModel;

import app.callback.LoggingCallback;
import kotlin.jvm.internal.Intrinsics;

public final class MainPurchaseCallback implements LoggingCallback {

    /**
     * Owner
     */
    public final MainViewModel viewModel;

    public MainPurchaseCallback(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
    }

    @Override
    public void onException(Throwable throwable) {
        // With no navigator, the failure is not reported anywhere.
        MainView mainView = this.viewModel.navigator;
        if (mainView != null) {
            mainView.onPurchaseQueryFailed();
        }
    }

    @Override
    public void onEvent(boolean purchased, String orderId) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        MainView mainView = this.viewModel.navigator;
        if (mainView != null) {
            // Ads are shown exactly when there is no purchase.
            mainView.setAdsVisible(!purchased);
        }
        if (purchased) {
            // Premium is granted only for a non-empty orderId and only when it is not already set,
            // so purchased=true with orderId "" hides ads but leaves the flag unchanged. A
            // non-purchase revokes premium whatever the orderId.
            if (!(TextUtils.isEmpty(orderId) || this.viewModel.dataManager.isPremium())) {
                this.viewModel.dataManager.setPremium(true);
            }
        } else if (this.viewModel.dataManager.isPremium()) {
            this.viewModel.dataManager.setPremium(false);
            if (TextUtils.isEmpty(orderId)) {
            }
        }
        // Cleared on every event, whether or not the premium flag changed.
        this.viewModel.dataManager.clearCache();
    }

    @Override
    public void onEventDetail(boolean purchased, String orderId, String jsonInAppPurchaseData) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(jsonInAppPurchaseData, "jsonInAppPurchaseData");
        MainView mainView = this.viewModel.navigator;
        if (mainView != null) {
            mainView.setAdsVisible(!purchased);
        }
        // Same rules as onEvent; jsonInAppPurchaseData is only null-checked and not otherwise
        // read.
        if (purchased) {
            if (!(TextUtils.isEmpty(orderId) || this.viewModel.dataManager.isPremium())) {
                this.viewModel.dataManager.setPremium(true);
            }
        } else if (this.viewModel.dataManager.isPremium()) {
            this.viewModel.dataManager.setPremium(false);
            if (TextUtils.isEmpty(orderId)) {
            }
        }
        this.viewModel.dataManager.clearCache();
    }
}
