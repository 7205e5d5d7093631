package app.billing;

import com.android.billingclient.api.Purchase;

import app.helpers.BillingRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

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
                Purchase.a_2 purchasesResult = billing.billingClient.b("inapp");
                if (billing.isSubscriptionSupported()) {
                    Purchase.a_2 subscriptionResult = billing.billingClient.b("subs");
                    if (subscriptionResult != null && subscriptionResult.a != null) {
                        nx.a_2.c.a("Querying subscriptions result code: " + subscriptionResult.b.a + " res: " + subscriptionResult.a.size(), new Object[0]);
                    } else if (subscriptionResult == null) {
                        nx.a_2.c.a("subscriptionResult is NULL", new Object[0]);
                    } else if (subscriptionResult.a == null) {
                        nx.a_2.c.a("subscriptionResult.getPurchasesList() is NULL", new Object[0]);
                    }

                    if (subscriptionResult.b.a == 0) {
                        List<Purchase> subscriptionRes;
                        if ((subscriptionRes = subscriptionResult.a) != null
                                && purchasesResult != null
                                && purchasesResult.a != null) {
                            purchasesResult.a.addAll(subscriptionRes);
                        }
                    } else {
                        nx.a_2.c.a("Got an error response trying to query subscription purchases", new Object[0]);
                    }
                } else {
                    if (purchasesResult.b.a == 0) {
                        nx.a_2.c.a("Skipped subscription purchases query since they are not supported", new Object[0]);
                    } else {
                        nx.a_2.c.a("queryPurchases() got an error response code: " + purchasesResult.b.a, new Object[0]);
                    }
                }

                if (purchasesResult != null && purchasesResult.a != null) {
                    nx.a_2.c.a("Local Query Purchase List Size: " + purchasesResult.a.size(), new Object[0]);
                    billing.handlePurchases(purchasesResult.a);
                } else if (purchasesResult == null) {
                    nx.a_2.c.a("purchasesResult is NULL", new Object[0]);
                } else if (purchasesResult.a == null) {
                    nx.a_2.c.a("purchasesResult.getPurchasesList() is NULL", new Object[0]);
                }

                break;
            }
            default: {
                // init query

                BillingController manager = billing;
                Objects.requireNonNull(manager);
                nx.a_2.c.a("Setup successful. Querying inventory.", new Object[0]);

                ArrayList subscriptionList = new ArrayList();
                if (manager.subsSkus != null) {
                    subscriptionList.addAll(manager.subsSkus);
                }

                ArrayList<String> productIDList = new ArrayList<>();
                if (manager.inAppSkus != null) {
                    productIDList.addAll(manager.inAppSkus);
                }

                HashMap skusWithSkuDetails = new HashMap();
                w5.f_2 params = new w5.f_2(
                        null);
                params.b = new ArrayList<>(subscriptionList);
                params.a = "subs";

                BillingRunnable queryInAppSkuDetailsRequest = new BillingRunnable(manager, productIDList, skusWithSkuDetails);
                Runnable r = new SkuQueryTask(manager, params, "subs", skusWithSkuDetails, queryInAppSkuDetailsRequest);
                manager.queryAsync(r);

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
