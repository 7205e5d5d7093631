/*
 * Stand-in for the Google Play Store's billing service, which is absent here. Play Billing's own
 * library is used for real; only the store behind its BillingClient is replaced, through
 * app.billing.BillingClientProvider. The store knows the app's one product, the remove-ads
 * purchase (R.string.sku_remove_ads_id), and answers unpaid: nothing is owned, and a purchase
 * flow ends with USER_CANCELED and no purchase. Answers arrive on the main thread, as the
 * library's do.
 */
package com.android.vending.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.InAppMessageResponseListener;
import com.android.billingclient.api.PriceChangeConfirmationListener;
import com.android.billingclient.api.PriceChangeFlowParams;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.velrobex.colombiacalendar.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** A BillingClient whose store sells the remove-ads product and never takes a payment. */
public class PlayStoreBillingClient extends BillingClient {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final PurchasesUpdatedListener purchasesListener;
    /** Purchases the store holds for this user, by product type "inapp". */
    private final List<Purchase> owned = new ArrayList<>();
    private int state = ConnectionState.DISCONNECTED;

    public PlayStoreBillingClient(Context context, PurchasesUpdatedListener purchasesListener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.purchasesListener = purchasesListener;
    }

    /** The store's catalogue: the remove-ads product, a one-time ("inapp") purchase. */
    protected List<SkuDetails> catalogue() {
        List<SkuDetails> products = new ArrayList<>();
        try {
            JSONObject json = new JSONObject();
            json.put("productId", context.getString(R.string.sku_remove_ads_id));
            json.put("type", SkuType.INAPP);
            json.put("title", "Remove ads");
            json.put("name", "Remove ads");
            json.put("description", "Removes the ads from the app for good.");
            // The price and product details are fixed in this stub; the real store returns the
            // product's price in the user's own currency.
            json.put("price", "US$1.99");
            json.put("price_amount_micros", 1990000L);
            json.put("price_currency_code", "USD");
            products.add(new SkuDetails(json.toString()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return products;
    }

    /**
     * What the store does when the user is asked to pay: here no payment can be made, so the
     * flow ends with no purchase (null). Only test code may answer otherwise.
     */
    protected List<Purchase> completePurchase(Activity activity, BillingFlowParams params) {
        return null;
    }

    /** The purchases of one type that the store holds for this user. */
    protected List<Purchase> ownedPurchases(String productType) {
        return SkuType.INAPP.equals(productType) ? new ArrayList<>(owned) : new ArrayList<>();
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private BillingResult notReady() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Billing service is not connected.");
    }

    @Override
    public boolean isReady() {
        return state == ConnectionState.CONNECTED;
    }

    @Override
    public int getConnectionState() {
        return state;
    }

    @Override
    public void startConnection(final BillingClientStateListener listener) {
        if (isReady()) {
            mainHandler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
            return;
        }
        state = ConnectionState.CONNECTING;
        mainHandler.post(() -> {
            state = ConnectionState.CONNECTED;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    @Override
    public void endConnection() {
        state = ConnectionState.CLOSED;
    }

    @Override
    public BillingResult isFeatureSupported(String feature) {
        if (!isReady()) {
            return notReady();
        }
        // Only subscriptions get OK here; in Play Billing the answer depends on what the installed
        // Play Store supports.
        if (FeatureType.SUBSCRIPTIONS.equals(feature)) {
            return result(BillingResponseCode.OK, "");
        }
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Not offered by this store.");
    }

    @Override
    public void querySkuDetailsAsync(final SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        if (!isReady()) {
            mainHandler.post(() -> listener.onSkuDetailsResponse(notReady(), null));
            return;
        }
        mainHandler.post(() -> {
            List<SkuDetails> found = new ArrayList<>();
            for (SkuDetails details : catalogue()) {
                if (details.getType().equals(params.getSkuType()) && params.getSkusList().contains(details.getSku())) {
                    found.add(details);
                }
            }
            listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), found);
        });
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener listener) {
        // The answer here is always FEATURE_NOT_SUPPORTED with an empty list, even when connected,
        // whereas the library looks the products up in the store.
        mainHandler.post(() -> listener.onProductDetailsResponse(
                result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Product details are not offered by this store."),
                new ArrayList<>()));
    }

    @Override
    public void queryPurchasesAsync(final String productType, final PurchasesResponseListener listener) {
        if (!isReady()) {
            mainHandler.post(() -> listener.onQueryPurchasesResponse(notReady(), new ArrayList<>()));
            return;
        }
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), ownedPurchases(productType)));
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        // The params hide their product type; the store sells one-time products only.
        queryPurchasesAsync(SkuType.INAPP, listener);
    }

    @Override
    public void queryPurchaseHistoryAsync(final String productType, final PurchaseHistoryResponseListener listener) {
        mainHandler.post(() -> {
            List<PurchaseHistoryRecord> records = new ArrayList<>();
            try {
                for (Purchase purchase : ownedPurchases(productType)) {
                    records.add(new PurchaseHistoryRecord(purchase.getOriginalJson(), purchase.getSignature()));
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK, ""), records);
        });
    }

    @Override
    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener listener) {
        queryPurchaseHistoryAsync(SkuType.INAPP, listener);
    }

    /**
     * The flow starts (OK is returned) and its outcome reaches the PurchasesUpdatedListener: no
     * payment, so USER_CANCELED with no purchase.
     */
    @Override
    public BillingResult launchBillingFlow(final Activity activity, final BillingFlowParams params) {
        if (!isReady()) {
            BillingResult failed = notReady();
            mainHandler.post(() -> purchasesListener.onPurchasesUpdated(failed, null));
            return failed;
        }
        // No purchase screen is shown in this stub; the library opens Google Play's purchase
        // dialog over the given activity.
        mainHandler.post(() -> {
            List<Purchase> bought = completePurchase(activity, params);
            if (bought == null || bought.isEmpty()) {
                purchasesListener.onPurchasesUpdated(
                        result(BillingResponseCode.USER_CANCELED, "No payment was made: the purchase is not paid."), null);
            } else {
                owned.addAll(bought);
                purchasesListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), bought);
            }
        });
        return result(BillingResponseCode.OK, "");
    }

    @Override
    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener listener) {
        mainHandler.post(() -> {
            for (Purchase purchase : new ArrayList<>(owned)) {
                if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                    owned.remove(purchase);
                    listener.onConsumeResponse(result(BillingResponseCode.OK, ""), params.getPurchaseToken());
                    return;
                }
            }
            listener.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "Not owned."), params.getPurchaseToken());
        });
    }

    @Override
    public void acknowledgePurchase(final AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener listener) {
        // Nothing in the owned purchase changes here, so its acknowledged flag stays as it was; in
        // Play Billing the store records the acknowledgement.
        mainHandler.post(() -> {
            for (Purchase purchase : ownedPurchases(SkuType.INAPP)) {
                if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                    listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, ""));
                    return;
                }
            }
            listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "Not owned."));
        });
    }

    @Override
    public void launchPriceChangeConfirmationFlow(Activity activity, PriceChangeFlowParams params,
                                                  final PriceChangeConfirmationListener listener) {
        mainHandler.post(() -> listener.onPriceChangeConfirmationResult(
                result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Not offered by this store.")));
    }

    @Override
    public BillingResult showInAppMessages(Activity activity, InAppMessageParams params, InAppMessageResponseListener listener) {
        // The listener is never called in this stub, while the library reports the outcome of the
        // in-app messages to it.
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Not offered by this store.");
    }
}
