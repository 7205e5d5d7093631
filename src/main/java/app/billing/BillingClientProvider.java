package app.billing;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * Builds the BillingClient that {@link BillingController} talks to. On a device that is Play
 * Billing's own client, which reaches the Play Store. A build for a machine without the store
 * carries a stand-in for it (stubs/: {@link #STORE_STAND_IN}), and then gets that instead.
 */
public final class BillingClientProvider {

    /** The stand-in store's client, present only in builds that carry stubs/. */
    static final String STORE_STAND_IN = "com.android.vending.billing.PlayStoreBillingClient";

    /** Builds a client for a context and the listener of its purchase flows. */
    public interface Factory {
        BillingClient create(Context context, PurchasesUpdatedListener listener);
    }

    /** When set (by tests), builds every client instead of the default. */
    public static Factory factory;

    private BillingClientProvider() {
    }

    public static BillingClient create(Context context, PurchasesUpdatedListener listener) {
        if (factory != null) {
            return factory.create(context, listener);
        }
        try {
            Class<?> standIn = Class.forName(STORE_STAND_IN);
            return (BillingClient) standIn.getConstructor(Context.class, PurchasesUpdatedListener.class)
                    .newInstance(context, listener);
        } catch (ClassNotFoundException e) {
            return BillingClient.newBuilder(context).setListener(listener).enablePendingPurchases().build();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not build " + STORE_STAND_IN, e);
        }
    }
}
