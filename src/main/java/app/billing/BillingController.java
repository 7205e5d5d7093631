package app.billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

import app.helpers.BillingRunnable;
import timber.log.Timber;

/**
 * The app's side of Play Billing: one BillingClient (from {@link BillingClientProvider}), the
 * products to offer, and the purchases the store holds. Requests wait for the connection to be
 * set up; what the store answers goes to {@link #productDetailsState}.
 */
public class BillingController implements PurchasesUpdatedListener {

    public final Context context;
    /** Subscription and one-time product ids. */
    public final ArrayList<String> subsSkus;
    public final ArrayList<String> inAppSkus;
    /** Told of purchases and failures (the PurchaseManager). */
    public ProductDetailsState productDetailsState;
    /** Whether the owned purchases are queried right after the products, once connected. */
    public boolean needsQuery;
    public BillingClient billingClient;
    /** True once the store connection is set up. */
    public boolean setupFinished;
    /** The purchases the store holds for the user, as last answered. */
    public final List<Purchase> pendingPurchases = new ArrayList<>();

    private final List<Runnable> waiting = new ArrayList<>();
    private boolean connecting;

    public BillingController(Context context, ArrayList<String> subsSkus, ArrayList<String> inAppSkus,
                             PurchaseManager purchaseManager, boolean needsQuery) {
        this.context = context;
        this.subsSkus = subsSkus;
        this.inAppSkus = inAppSkus;
        this.productDetailsState = purchaseManager;
        this.needsQuery = needsQuery;
    }

    /**
     * Connects to the store; once set up, the product details are fetched (PurchaseTask kind 1)
     * and the waiting requests run.
     */
    public void startConnection() {
        if (billingClient == null) {
            billingClient = BillingClientProvider.create(context, this);
        }
        if (connecting) {
            return;
        }
        connecting = true;
        billingClient.startConnection(new SetupListener(this, new PurchaseTask(this, 1)));
    }

    /** Runs the request now when connected, else after the connection is set up. */
    public void runWhenReady(Runnable request) {
        if (setupFinished && billingClient != null && billingClient.isReady()) {
            request.run();
        } else {
            waiting.add(request);
            startConnection();
        }
    }

    /**
     * Fetches the product details (PurchaseTask kind 1), which ActionRunnable kind 2 hands to the
     * owner; before the connection is set up, setting it up does this.
     */
    public void queryProducts() {
        if (setupFinished && billingClient != null && billingClient.isReady()) {
            new PurchaseTask(this, 1).run();
        } else {
            startConnection();
        }
    }

    /** Asks the store for the owned purchases; the answer goes to handlePurchases. */
    public void queryInventory() {
        runWhenReady(new PurchaseTask(this, 0));
    }

    public boolean isSubscriptionSupported() {
        BillingResult result = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
        return result.getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    /** Opens the store's purchase screen for one product. */
    public void launchPurchaseFlow(Activity activity, SkuDetails skuDetails) {
        runWhenReady(new BillingRunnable(this, skuDetails, activity));
    }

    /** Confirms a verified purchase to the store, which refunds purchases left unacknowledged. */
    public void acknowledge(Purchase purchase) {
        if (purchase.isAcknowledged()) {
            return;
        }
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken()).build();
        runWhenReady(() -> billingClient.acknowledgePurchase(params,
                result -> Timber.d("Acknowledge purchase: " + result.getResponseCode())));
    }

    /** The owned purchases the store answered (PurchaseTask kind 0) replace the known ones. */
    public void handlePurchases(List<Purchase> purchases) {
        pendingPurchases.clear();
        pendingPurchases.addAll(purchases);
        if (productDetailsState != null) {
            productDetailsState.onPurchasesLoaded(new ArrayList<>(pendingPurchases));
        }
    }

    /** The end of a purchase flow. */
    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        int code = result.getResponseCode();
        Timber.d("onPurchasesUpdated: " + code + " " + result.getDebugMessage());
        if (code == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                for (Purchase known : new ArrayList<>(pendingPurchases)) {
                    if (known.getPurchaseToken().equals(purchase.getPurchaseToken())) {
                        pendingPurchases.remove(known);
                    }
                }
                pendingPurchases.add(purchase);
            }
            if (productDetailsState != null) {
                productDetailsState.onPurchasesLoaded(new ArrayList<>(pendingPurchases));
            }
        } else if (code == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // Owned already: the store's purchases answer the request.
            queryInventory();
        } else if (productDetailsState != null) {
            productDetailsState.notifyError(code == BillingClient.BillingResponseCode.USER_CANCELED
                    ? "Purchase cancelled." : "Purchase failed (" + code + "): " + result.getDebugMessage());
        }
    }

    /** After setup: runs the waiting requests, or fails them when the store is unreachable. */
    public void handleSetupResult(BillingResult result) {
        connecting = false;
        int code = result.getResponseCode();
        List<Runnable> requests = new ArrayList<>(waiting);
        waiting.clear();
        if (code == BillingClient.BillingResponseCode.OK) {
            for (Runnable request : requests) {
                request.run();
            }
        } else if (productDetailsState != null) {
            if (code == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
                productDetailsState.notifyGmsUnavailable();
            } else {
                productDetailsState.notifyError("Billing setup failed (" + code + "): " + result.getDebugMessage());
            }
        }
    }

    /** The connection was lost; the next request connects again. */
    public void onDisconnected() {
        connecting = false;
        setupFinished = false;
    }
}
