package com.velrobex.yunocalendar.revamp.ui.main;

/**
 * What the main screen shows of the purchase state (MainPurchaseCallback).
 */
public interface MainView {

    /**
     * Shows the ads exactly when nothing has been bought.
     */
    void setAdsVisible(boolean visible);

    /**
     * The purchase query failed; the ads stay as they are.
     */
    void onPurchaseQueryFailed();
}
