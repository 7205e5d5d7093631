/*
 * Runs one of two billing jobs for a controller, chosen by taskType. Type 0 loads owned in-app
 * purchases, adds subscription purchases where they are supported, and passes the combined list to
 * handlePurchases. Any other type queries subscription product details and then, through a chained
 * BillingRunnable, in-app details, both into one shared map.
 */
package app.billing;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetailsParams;

import app.helpers.BillingRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public final class PurchaseTask implements Runnable {
    public final int taskType;
    public final BillingController billing;

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                // queryPurchases action
            {
                billing.pendingPurchases.clear();
                billing.billingClient.queryPurchasesAsync("inapp", (purchasesResult, inAppPurchases) -> {
                // A failed in-app query ends here: subscriptions are not queried, handlePurchases
                // is not called, and the error text carries the response code.
                if (purchasesResult.getResponseCode() != 0) {
                    Timber.d("queryPurchases() got an error response code: " + purchasesResult.getResponseCode(), new Object[0]);
                    billing.productDetailsState.notifyError("Could not get the purchases (" + purchasesResult.getResponseCode() + ").");
                    return;
                }
                // The result is copied into a new list so that subscription purchases can be
                // appended to it.
                List<Purchase> purchasesList = new ArrayList<>(inAppPurchases);
                if (billing.isSubscriptionSupported()) {
                    billing.billingClient.queryPurchasesAsync("subs", (subscriptionResult, subscriptionRes) -> {
                    Timber.d("Querying subscriptions result code: " + subscriptionResult.getResponseCode() + " res: " + subscriptionRes.size(), new Object[0]);
                    // A failed subscription query is only logged, and the in-app purchases are
                    // still handed on; each branch calls handlePurchases exactly once.
                    if (subscriptionResult.getResponseCode() == 0) {
                        purchasesList.addAll(subscriptionRes);
                    } else {
                        Timber.d("Got an error response trying to query subscription purchases", new Object[0]);
                    }
                    Timber.d("Local Query Purchase List Size: " + purchasesList.size(), new Object[0]);
                    billing.handlePurchases(purchasesList);
                    });
                } else {
                    Timber.d("Skipped subscription purchases query since they are not supported", new Object[0]);
                    Timber.d("Local Query Purchase List Size: " + purchasesList.size(), new Object[0]);
                    billing.handlePurchases(purchasesList);
                }
                });

                break;
            }
            default: {
                // init query

                BillingController manager = billing;
                Objects.requireNonNull(manager);
                Timber.d("Setup successful. Querying inventory.", new Object[0]);

                // Null sku sets give empty lists rather than failing.
                ArrayList subscriptionList = new ArrayList();
                if (manager.subsSkus != null) {
                    subscriptionList.addAll(manager.subsSkus);
                }

                ArrayList<String> productIDList = new ArrayList<>();
                if (manager.inAppSkus != null) {
                    productIDList.addAll(manager.inAppSkus);
                }

                // One map is shared: SkuQueryTask fills it with subscription details and then runs
                // the BillingRunnable, which gets the same map and the in-app ids, so
                // subscriptions are queried first.
                HashMap skusWithSkuDetails = new HashMap();
                SkuDetailsParams params = SkuDetailsParams.newBuilder()
                        .setSkusList(new ArrayList<>(subscriptionList)).setType("subs").build();

                BillingRunnable queryInAppSkuDetailsRequest = new BillingRunnable(manager, productIDList, skusWithSkuDetails);
                Runnable r = new SkuQueryTask(manager, params, "subs", skusWithSkuDetails, queryInAppSkuDetailsRequest);
                manager.runWhenReady(r);

                // When needsQuery is set, the inventory query starts right after the details query
                // is handed over, without waiting for it.
                if (manager.needsQuery) {
                    manager.queryInventory();
                }
                break;
            }
        }
    }

    public PurchaseTask(BillingController billingController, int taskType) {
        this.taskType = taskType;
        this.billing = billingController;
    }
}
