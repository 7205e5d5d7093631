/*
 * Receives the billing client's connection events for a controller. A successful setup marks the
 * controller ready and runs the given callback. Every setup result is passed to handleSetupResult,
 * and a disconnect goes to onDisconnected.
 */
package app.billing;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import timber.log.Timber;

public class SetupListener implements BillingClientStateListener {


    public final BillingController manager;

    public final Runnable onSetupFinished;

    public SetupListener(BillingController manager, Runnable onSetupFinished) {
        this.manager = manager;
        this.onSetupFinished = onSetupFinished;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        Timber.d("Setup finished", new Object[0]);

        // Response code 0 is success. Only then does the callback run, and it runs before
        // handleSetupResult.
        if (result.getResponseCode() == 0) {
            manager.setupFinished = true;
            if (onSetupFinished != null) {
                onSetupFinished.run();
            }
        }
        manager.handleSetupResult(result);
    }

    @Override
    public void onBillingServiceDisconnected() {
        manager.onDisconnected();
    }
}
