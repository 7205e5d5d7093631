package app.callback;

import android.app.Activity;

/**
 * The purchase requests a screen makes: check whether a product is owned (also used to restore a
 * purchase), or buy it. Answers go to the callback handed in.
 */
public interface PurchaseCallback {

    /**
     * Answers whether productId is owned with a verified purchase, through logger.onEvent (or
     * onEventDetail with the purchase JSON when autoRenew is set).
     */
    void launchPurchaseFlow(Activity activity, String productId, LoggingCallback logger, boolean autoRenew);

    /** Buys productId: listener.onMessage(orderId) once the purchase verifies, else onError. */
    void purchase(Activity activity, String productId, ReportListener listener);
}
