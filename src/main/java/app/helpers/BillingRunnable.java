package app.helpers;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertController;
import androidx.fragment.app.FragmentActivity;

import app.billing.BillingController;
import app.billing.SkuQueryTask;
import billingsupport.AcknowledgeParams;
import billingsupport.BillingCallable;
import billingsupport.ErrorCallback;
import billingsupport.FlowParams;
import billingsupport.QueryParams;
import billingtools.BillingUtils;
import com.android.billingclient.api.ProxyBillingActivity;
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

/**
 * target is the object acted on; first and second are its two arguments. run() casts them by kind,
 * so only the case matching the constructor may read them.
 */
public final class BillingRunnable implements Runnable {
    public final Object target;
    public final Object first;
    public final Object second;
    // Selects which action run() performs.
    public final int kind;

    /**
     * Kind 5 has no case of its own. The default branch shows the dialog using the fragment's
     * M0().
     */
    public BillingRunnable(BaseFragment target, String title, String message) {
        kind = 5;
        this.target = target;
        this.first = title;
        this.second = message;
    }

    public BillingRunnable(BaseActivity target, String title, String message) {
        kind = 4;
        this.target = target;
        this.first = title;
        this.second = message;
    }

    /**
     * The argument order is swapped here: the list goes to second and the map to first. Case 3
     * reads them that way, and casts the list as SKU id strings.
     */
    public BillingRunnable(BillingController target, List skuDetails, Map skuDetailsCallback) {
        kind = 3;
        this.target = target;
        this.second = skuDetails;
        this.first = skuDetailsCallback;
    }

    public BillingRunnable(BillingController target, SkuDetails skuDetails, Activity activity) {
        kind = 1;
        this.target = target;
        this.first = skuDetails;
        this.second = activity;
    }

    public BillingRunnable(BillingController target, Purchase mActiveSubscription, ConsumeCallback consumeCallback) {
        kind = 2;
        this.target = target;
        this.first = mActiveSubscription;
        this.second = consumeCallback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final androidx.room.g_2 statement = (androidx.room.g_2) target;
                final String query = (String) first;
                final List bindArgs = (List) second;
                statement.a.a(query, bindArgs);
                break;
            }
            case 1: {
                final BillingController billingController = (BillingController) target;
                final SkuDetails skuDetails = (SkuDetails) first;
                final Activity activity = (Activity) second;

                AppLogger.instance.log("Launching in-app purchase flow.", new Object[0]);

                // The flow takes a list even though one SKU is passed here. The checks below apply
                // to that list.
                ArrayList<SkuDetails> arrayList = new ArrayList<>();
                arrayList.add(skuDetails);

                if (arrayList.isEmpty()) {
                    throw new IllegalArgumentException("SkuDetails must be provided.");
                }
                // A null SKU throws IllegalArgumentException before any client call.
                for (SkuDetails skuDetails2 : arrayList) {
                    if (skuDetails2 == null) {
                        throw new IllegalArgumentException("SKU cannot be null.");
                    }
                }

                // These rules apply only to more than one SKU. All must share the first SKU's b()
                // type.
                if (arrayList.size() > 1) {
                    SkuDetails skuDetails1 = arrayList.get(0);
                    String type = skuDetails1.b();
                    for (SkuDetails skuDetails2 : arrayList) {
                        if (!type.equals(skuDetails2.b())) {
                            throw new IllegalArgumentException("SKUs should have the same type.");
                        }
                    }

                    // If the first package name is empty, all must be empty. Otherwise all must
                    // equal it.
                    String oldSkuPackageName = skuDetails1.c();
                    if (TextUtils.isEmpty(oldSkuPackageName)) {
                        for (SkuDetails skuDetails2 : arrayList) {
                            if (!TextUtils.isEmpty(skuDetails2.c())) {
                                throw new IllegalArgumentException("All SKUs must have the same package name.");
                            }
                        }
                    } else {
                        for (SkuDetails skuDetails2 : arrayList) {
                            if (!oldSkuPackageName.equals(skuDetails2.c())) {
                                throw new IllegalArgumentException("All SKUs must have the same package name.");
                            }
                        }
                    }
                }

                // Only skuDetailsList gets a non-default value. The other fields stay null, zero
                // or false, so their optional extras are not added.
                FlowParams flowParams = new FlowParams(null);
                flowParams.accountId = null;
                flowParams.obfuscatedProfileId = null;
                flowParams.skuToReplace = null;
                flowParams.oldSkuPurchaseToken = null;
                flowParams.prorationMode = 0;
                flowParams.skuDetailsList = arrayList;
                flowParams.vrPurchaseFlow = false;

                final com.android.billingclient.api.b_2 client = (com.android.billingclient.api.b_2) billingController.billingClient;
                // Each failure path passes a fixed result to client.d and stops. No exception
                // reaches the caller.
                if (!client.a()) {
                    client.d(com.android.billingclient.api.i_2.l);
                } else {
                    ArrayList<SkuDetails> list = new ArrayList<>();
                    list.addAll(flowParams.skuDetailsList);
                    SkuDetails skuDetails1 = list.get(0);
                    String type = skuDetails1.b();
                    // A "subs" SKU requires client.h. Without it the flow ends here.
                    if (type.equals("subs") && !client.h) {
                        client.d(com.android.billingclient.api.i_2.n);
                    } else {
                        boolean isOfferPersonalized = flowParams.skuToReplace != null;
                        if (isOfferPersonalized && !client.i) {
                            client.d(com.android.billingclient.api.i_2.o);
                        } else {
                            ArrayList<SkuDetails> skus = flowParams.skuDetailsList;
                            int size = skus.size();
                            boolean allHavePackageName = true;
                            for (int i = 0; i < size; i++) {
                                if (skus.get(i).c().isEmpty()) {
                                    allHavePackageName = false;
                                    break;
                                }
                            }

                            // Any extended option, or every SKU having a package name, requires
                            // client.j. Without it the flow stops.
                            if ((flowParams.vrPurchaseFlow || flowParams.accountId != null
                                    || flowParams.obfuscatedProfileId != null || flowParams.prorationMode != 0
                                    || allHavePackageName) && !client.j) {
                                client.d(com.android.billingclient.api.i_2.g);
                                return;
                            }

                            // SKUs are joined with ", ". For example, two SKUs A and B give "A,
                            // B".
                            String skuListText = "";
                            for (int i = 0; i < list.size(); i++) {
                                String prefix = String.valueOf(skuListText);
                                String item = String.valueOf(list.get(i));
                                StringBuilder builder = new StringBuilder(item.length() + prefix.length());
                                builder.append(prefix);
                                builder.append(item);
                                skuListText = builder.toString();
                                if (i < list.size() - 1) {
                                    skuListText = String.valueOf(skuListText).concat(", ");
                                }
                            }

                            new StringBuilder(String.valueOf(skuListText).length() + 41 + type.length());
                            Future future;
                            if (client.j) {
                                boolean pendingPurchasesSupported = client.l;
                                boolean pendingPurchasesEnabled = client.o;
                                String libraryVersion = client.b;
                                Bundle extras = new Bundle();
                                extras.putString("playBillingLibraryVersion", libraryVersion);
                                int prorationMode = flowParams.prorationMode;
                                // A prorationMode of zero means none and is left out of the
                                // extras. The same applies to each empty string below.
                                if (prorationMode != 0) {
                                    extras.putInt("prorationMode", prorationMode);
                                }

                                if (!TextUtils.isEmpty(flowParams.accountId)) {
                                    extras.putString("accountId", flowParams.accountId);
                                }

                                if (!TextUtils.isEmpty(flowParams.obfuscatedProfileId)) {
                                    extras.putString("obfuscatedProfileId", flowParams.obfuscatedProfileId);
                                }

                                if (flowParams.vrPurchaseFlow) {
                                    extras.putBoolean("vr", true);
                                }

                                if (!TextUtils.isEmpty(flowParams.skuToReplace)) {
                                    extras.putStringArrayList("skusToReplace",
                                            new ArrayList<>(Arrays.asList(new String[]{flowParams.skuToReplace})));
                                }

                                if (!TextUtils.isEmpty(flowParams.oldSkuPurchaseToken)) {
                                    extras.putString("oldSkuPurchaseToken", flowParams.oldSkuPurchaseToken);
                                }

                                if (pendingPurchasesSupported && pendingPurchasesEnabled) {
                                    extras.putBoolean("enablePendingPurchases", true);
                                }

                                if (!skuDetails1.b.optString("skuDetailsToken").isEmpty()) {
                                    extras.putString("skuDetailsToken", skuDetails1.b.optString("skuDetailsToken"));
                                }

                                if (!TextUtils.isEmpty(skuDetails1.c())) {
                                    extras.putString("skuPackageName", skuDetails1.c());
                                }

                                String accountName = null;
                                if (!TextUtils.isEmpty(accountName)) {
                                    extras.putString("accountName", accountName);
                                }

                                // The first SKU is primary. The rest go to additionalSkus by their
                                // a() value, so three SKUs give a list of two.
                                if (list.size() > 1) {
                                    ArrayList<String> additionalSkus = new ArrayList<>(list.size() - 1);

                                    for (int i = 1; i < list.size(); ++i) {
                                        additionalSkus.add(list.get(i).a());
                                    }

                                    extras.putStringArrayList("additionalSkus", additionalSkus);
                                }

                                // The order matters: client.l picks 9 even when vrPurchaseFlow is
                                // set.
                                int billingCode;
                                if (client.l) {
                                    billingCode = 9;
                                } else if (flowParams.vrPurchaseFlow) {
                                    billingCode = 7;
                                } else {
                                    billingCode = 6;
                                }

                                future = client.e(new com.android.billingclient.api.d_2(client, billingCode, skuDetails1, type, flowParams, extras),
                                        5000L, null);
                            } else if (isOfferPersonalized) {
                                future = client.e(new BillingCallable(client, flowParams, skuDetails1), 5000L, null);
                            } else {
                                future = client.e(new BillingCallable(client, skuDetails1, type), 5000L, null);
                            }

                            try {
                                // Blocks the calling thread for at most 5000 ms while waiting for
                                // the Bundle.
                                Bundle result = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                int responseCode = BillingUtils.getResponseCode(result, "BillingClient");
                                String debugMessage = BillingUtils.getDebugMessage(result, "BillingClient");
                                // A nonzero code is passed on with its debug message, and no
                                // activity is started.
                                if (responseCode != 0) {
                                    com.android.billingclient.api.c_2.a_2 resultBuilder = com.android.billingclient.api.c_2.a();
                                    resultBuilder.a = responseCode;
                                    resultBuilder.b = debugMessage;
                                    client.d(resultBuilder.a());
                                    return;
                                }

                                // The buy intent is launched through ProxyBillingActivity, with
                                // client.q passed as the result_receiver extra.
                                Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                intent.putExtra("result_receiver", client.q);
                                intent.putExtra("BUY_INTENT", (PendingIntent) result.getParcelable("BUY_INTENT"));
                                activity.startActivity(intent);
                            } catch (TimeoutException | CancellationException e) {
                                new StringBuilder(String.valueOf(skuListText).length() + 68);
                                client.d(com.android.billingclient.api.i_2.m);
                                return;
                            } catch (Exception e) {
                                new StringBuilder(String.valueOf(skuListText).length() + 69);
                                client.d(com.android.billingclient.api.i_2.l);
                                return;
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                final BillingController billingController = (BillingController) target;
                final Purchase purchase = (Purchase) first;
                final ConsumeCallback consumeResultListener = (ConsumeCallback) second;

                // A purchase without a token throws before any client call.
                final String purchaseToken = purchase.c();
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                AcknowledgeParams acknowledgeParams = new AcknowledgeParams(null);
                acknowledgeParams.purchaseToken = purchaseToken;

                final com.android.billingclient.api.b_2 client = (com.android.billingclient.api.b_2) billingController.billingClient;
                // The callback is called directly with the token when client.a() is false, or with
                // client.g() when client.e returns null. Otherwise the scheduled BillingCallable
                // and the ErrorCallback take over.
                if (!client.a()) {
                    consumeResultListener.onConsumeResult(com.android.billingclient.api.i_2.l, acknowledgeParams.purchaseToken);
                } else if ((Future) client.e(new BillingCallable(client, acknowledgeParams, consumeResultListener), 30000L,
                        new ErrorCallback(consumeResultListener, acknowledgeParams)) == null) {
                    consumeResultListener.onConsumeResult(client.g(), acknowledgeParams.purchaseToken);
                }
                break;
            }
            case 3: {
                final BillingController billingController = (BillingController) target;
                final List<String> skuList = (List<String>) second;
                final Map<String, SkuDetails> skuDetailsMap = (Map<String, SkuDetails>) first;

                final QueryParams params = new QueryParams(null);
                // The list is copied, so later changes to skuList do not alter the query. The type
                // is fixed to "inapp".
                params.skuList = new ArrayList<>(skuList);
                params.skuType = "inapp";

                // The query task and this ActionRunnable receive the same map instance.
                ActionRunnable actionRunnable = new ActionRunnable(billingController, skuDetailsMap);
                final SkuQueryTask queryTask = new SkuQueryTask(billingController, params, "inapp", skuDetailsMap, actionRunnable);
                billingController.runWhenReady(queryTask);
                break;
            }
            case 4: {
                final BaseActivity activity = (BaseActivity) target;
                final String title = (String) first;
                final String msg = (String) second;
                final AlertDialog.a_2 builder =
                        new AlertDialog.a_2(activity);
                final AlertController.b_2 alertParams = builder.a;
                alertParams.d = title;
                alertParams.f = msg;
                builder.a().show();
                break;
            }
            default: {
                final BaseFragment baseFragment = (BaseFragment) target;
                final String title = (String) first;
                final String msg = (String) second;
                // Handles kind 5 and any other kind without its own case.
                final FragmentActivity activity = baseFragment.M0();
                final AlertDialog.a_2 builder =
                        new AlertDialog.a_2(activity);
                final AlertController.b_2 alertParams = builder.a;
                alertParams.d = title;
                alertParams.f = msg;
                builder.a().show();
                break;
            }
        }
    }
}
