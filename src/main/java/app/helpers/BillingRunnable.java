/*
 * Bundles a billing or dialog action into a Runnable: each constructor stores a target and two
 * arguments with a kind code, and run() casts them back according to that code. The billing kinds
 * open the store's purchase screen for one SKU, consume a purchase through the controller's
 * billingClient, or build an in-app SKU details query. That query is handed to the controller's
 * runWhenReady along with an ActionRunnable that receives the same result map. Two dialog kinds
 * show a titled AlertDialog from an activity or from a fragment.
 */
package app.helpers;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import app.billing.BillingController;
import app.billing.SkuQueryTask;
import androidx.room.RoomDatabase;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.velrobex.yunolibrary.ui.base.BaseActivity;
import com.velrobex.yunolibrary.ui.base.BaseFragment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import logging.AppLogger;
import androidx.appcompat.app.AlertDialog;

public final class BillingRunnable implements Runnable {
    /**
     * Object the action runs on; its type follows kind and is checked only by the cast in run().
     */
    public final Object target;
    /**
     * First argument; for the SKU query constructor this field holds the result map, not the list.
     */
    public final Object first;
    public final Object second;
    // Selects which action run() performs.
    public final int kind;

    /**
     * Kind 5 has no case of its own, so run() falls to the default branch and shows the dialog
     * through the fragment's activity.
     */
    public BillingRunnable(BaseFragment target, String title, String message) {
        kind = 5;
        this.target = target;
        this.first = title;
        this.second = message;
    }

    /**
     * Kind 4: shows an AlertDialog with the title and message over this activity.
     */
    public BillingRunnable(BaseActivity target, String title, String message) {
        kind = 4;
        this.target = target;
        this.first = title;
        this.second = message;
    }

    /**
     * Kind 3: the storage is swapped, with the skuDetails list going into second and the
     * skuDetailsCallback map into first; run() reads them back in that order.
     */
    public BillingRunnable(BillingController target, List skuDetails, Map skuDetailsCallback) {
        kind = 3;
        this.target = target;
        this.second = skuDetails;
        this.first = skuDetailsCallback;
    }

    /**
     * Kind 1: opens the purchase flow for a single SKU from the given activity.
     */
    public BillingRunnable(BillingController target, SkuDetails skuDetails, Activity activity) {
        kind = 1;
        this.target = target;
        this.first = skuDetails;
        this.second = activity;
    }

    /**
     * Kind 2: consumes the purchase and reports the result to consumeCallback.
     */
    public BillingRunnable(BillingController target, Purchase mActiveSubscription, ConsumeResponseListener consumeCallback) {
        kind = 2;
        this.target = target;
        this.first = mActiveSubscription;
        this.second = consumeCallback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final RoomDatabase.QueryCallback statement = (RoomDatabase.QueryCallback) target;
                final String query = (String) first;
                final List bindArgs = (List) second;
                statement.onQuery(query, bindArgs);
                break;
            }
            case 1: {
                final BillingController billingController = (BillingController) target;
                final SkuDetails skuDetails = (SkuDetails) first;
                final Activity activity = (Activity) second;

                AppLogger.instance.log("Launching in-app purchase flow.", new Object[0]);

                ArrayList<SkuDetails> arrayList = new ArrayList<>();
                arrayList.add(skuDetails);

                if (arrayList.isEmpty()) {
                    throw new IllegalArgumentException("SkuDetails must be provided.");
                }
                for (SkuDetails skuDetails2 : arrayList) {
                    // A null skuDetails is rejected here with IllegalArgumentException before any
                    // billing call is made.
                    if (skuDetails2 == null) {
                        throw new IllegalArgumentException("SKU cannot be null.");
                    }
                }

                // The store's purchase screen; its outcome reaches the controller's
                // onPurchasesUpdated.
                BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                billingController.billingClient.launchBillingFlow(activity, flowParams);
                break;
            }
            case 2: {
                final BillingController billingController = (BillingController) target;
                final Purchase purchase = (Purchase) first;
                final ConsumeResponseListener consumeResultListener = (ConsumeResponseListener) second;

                final String purchaseToken = purchase.getPurchaseToken();
                // Consuming requires the token; a null token throws IllegalArgumentException
                // instead of reaching the billing client.
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
                // Returns at once; the outcome arrives later in consumeResultListener.
                billingController.billingClient.consumeAsync(consumeParams, consumeResultListener);
                break;
            }
            case 3: {
                final BillingController billingController = (BillingController) target;
                final List<String> skuList = (List<String>) second;
                final Map<String, SkuDetails> skuDetailsMap = (Map<String, SkuDetails>) first;

                // The SKU ids are copied into a new list before being set on the params, and only
                // in-app products are queried, not subscriptions.
                final SkuDetailsParams params = SkuDetailsParams.newBuilder()
                        .setSkusList(new ArrayList<>(skuList)).setType("inapp").build();

                // This kind-2 ActionRunnable shares its map instance with the task; it later
                // stores that map on the PurchaseManager and may start the purchase.
                ActionRunnable actionRunnable = new ActionRunnable(billingController, skuDetailsMap);
                final SkuQueryTask queryTask = new SkuQueryTask(billingController, params, "inapp", skuDetailsMap, actionRunnable);
                // The task is not run here directly; when it runs is left to the controller's
                // runWhenReady.
                billingController.runWhenReady(queryTask);
                break;
            }
            case 4: {
                final BaseActivity activity = (BaseActivity) target;
                final String title = (String) first;
                final String msg = (String) second;
                final AlertDialog.Builder builder =
                        new AlertDialog.Builder(activity);
                builder.setTitle(title);
                builder.setMessage(msg);
                // show() both creates and displays the dialog; no buttons are set on it.
                builder.show();
                break;
            }
            default: {
                final BaseFragment baseFragment = (BaseFragment) target;
                final String title = (String) first;
                final String msg = (String) second;
                // getActivity() returns null once the fragment is detached, so this branch relies
                // on the fragment still being attached.
                final FragmentActivity activity = baseFragment.getActivity();
                final AlertDialog.Builder builder =
                        new AlertDialog.Builder(activity);
                builder.setTitle(title);
                builder.setMessage(msg);
                builder.show();
                break;
            }
        }
    }
}
