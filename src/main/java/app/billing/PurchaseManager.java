/*
 * Holds the state of one billing request and answers it from the purchases and product details
 * that the billing controller loads. launchPurchaseFlow checks whether a product is owned, using
 * cached purchases or starting an inventory query. purchase starts a buy, fetching product details
 * first when they are missing. onPurchasesLoaded caches the query result and resumes whichever
 * request is waiting. Each entry point clears the other callbacks, so the one it sets decides
 * where notifyError and notifyGmsUnavailable report. A purchase that verifies goes through
 * onVerified.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.velrobex.colombiacalendar.R;

import app.callback.CompletionCallback;
import app.callback.LoggingCallback;
import app.callback.PurchaseCallback;
import app.callback.ReportListener;
import app.core.BillingHolder;
import ads.ui.AdsPolicy;
import timber.log.Timber;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class PurchaseManager implements PurchaseCallback, ProductDetailsState {

    /**
     * True while an inventory query started by launchPurchaseFlow awaits onPurchasesLoaded. It is
     * cleared there, in notifyError and in notifyGmsUnavailable.
     */
    public boolean queryPending;
    /**
     * Chooses onEventDetail, which also gets the purchase JSON, over onEvent when the ownership
     * result is reported.
     */
    public boolean autoRenew = false;

    public Map<String, SkuDetails> skuDetailsMap;
    /**
     * Null means not loaded yet, and launchPurchaseFlow then queries the inventory instead of
     * answering.
     */
    public List<Purchase> purchases;

    public Activity activity;

    public ReportListener purchaseListener;

    public LoggingCallback listener;

    public CompletionCallback errorListener;

    /**
     * Holds the product id of the current request, which onPurchasesLoaded matches purchases
     * against; an empty value makes it return early.
     */
    public String developerPayload;
    public String userId;
    /** The store's Base64 X.509 RSA public key; purchases are verified against it. */
    public String publicKey;
    /** Set by the application; the signature check applies all the same. */
    public boolean testMode;

    /**
     * Reports whether productId is owned. Without a controller it registers one, drops the caches
     * and reports error_occurred. With cached purchases it answers right away. Otherwise it starts
     * one inventory query, and onPurchasesLoaded calls this method again.
     */
    @Override
    public void launchPurchaseFlow(Activity activity, String productId, LoggingCallback logger, boolean autoRenew) {
        this.activity = activity;
        this.developerPayload = productId;
        this.autoRenew = autoRenew;
        this.purchaseListener = null;
        this.errorListener = null;
        this.listener = logger;

        BillingController manager = BillingHolder.billingController;
        if (manager == null) {
            BillingHolder.register(activity, this, queryPending);
            // Dropping both caches makes the next call query again instead of answering from an
            // old list.
            skuDetailsMap = null;
            purchases = null;
            logger.onException(
                    new Throwable(
                            activity.getString(R.string.error_occurred)));
            return;
        }
        if (purchases != null) {
            boolean isPresent = false;
            // The loop does not stop at the first match: each purchase holding productId gets its
            // own logger call, so a product found in two purchases is reported twice.
            for (int i = 0; i < purchases.size(); i++) {
                if (purchases.get(i).getProducts().contains(productId)) {
                    isPresent = true;
                    String purchaseData = purchases.get(i).getOriginalJson();
                    String signature = purchases.get(i).getSignature();
                    // purchase state: 1 = purchased, 2 = pending, 0 = unspecified
                    if (purchases.get(i).getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        Timber.d("inAppPurchaseData Purchase.PurchaseState.PURCHASED: " + purchaseData, new Object[0]);
                        // A verified purchase is passed to onVerified before the logger hears of
                        // it, so ads are already off and the purchase acknowledged by then.
                        boolean verified = verifySignature(purchaseData, signature, publicKey);
                        if (verified) {
                            onVerified(purchases.get(i));
                        }
                        if (autoRenew) {
                            logger.onEventDetail(verified, purchases.get(i).getOrderId(), purchases.get(i).getOriginalJson());
                        } else {
                            logger.onEvent(verified, purchases.get(i).getOrderId());
                        }
                    } else {
                        if (purchases.get(i).getPurchaseState() == 2) {
                            Timber.d("inAppPurchaseData Purchase.PurchaseState.PENDING: " + purchaseData, new Object[0]);
                        } else if (purchases.get(i).getPurchaseState() == 0) {
                            Timber.d("inAppPurchaseData Purchase.PurchaseState.UNSPECIFIED_STATE: " + purchaseData, new Object[0]);
                        } else {
                            Timber.d("inAppPurchaseData Purchase.PurchaseState " + purchases.get(i).getPurchaseState() + ": " + purchaseData, new Object[0]);
                        }
                        // Any state other than PURCHASED reports false without a signature check
                        // or acknowledgement.
                        boolean verified = false;
                        if (autoRenew) {
                            logger.onEventDetail(verified, purchases.get(i).getOrderId(), purchases.get(i).getOriginalJson());
                        } else {
                            logger.onEvent(verified, purchases.get(i).getOrderId());
                        }

                    }
                }
            }
            if (!isPresent) {
                // when there is no record of purchased inapp
                if (autoRenew) {
                    logger.onEventDetail(false, "", "");
                } else {
                    logger.onEvent(false, "");
                }
            }

        } else {
            // This keeps a second queryInventory from starting while one is outstanding; the
            // caller gets an exception instead of a result.
            if (queryPending) {
                logger.onException(new Throwable("Getting user purchase history..."));
                return;
            }
            // The flag is set before the query so that onPurchasesLoaded knows to run this check
            // again on the new list.
            queryPending = true;
            manager.queryInventory();
        }
    }


    /**
     * Buys productId through the store: the product details are fetched when missing (ActionRunnable
     * kind 2 then opens the purchase screen). A purchase that verifies reaches
     * listener.onMessage(orderId); a cancelled, failed or unverified one reaches listener.onError.
     */
    @Override
    public void purchase(Activity activity, String productId, ReportListener listener) {
        this.activity = activity;
        this.developerPayload = productId;
        this.purchaseListener = listener;
        this.listener = null;
        this.errorListener = null;
        BillingController manager = BillingHolder.billingController;
        if (manager == null) {
            // With no controller the buy is not started and the listener is not called now;
            // purchaseListener stays set.
            BillingHolder.register(activity, this, false);
            return;
        }
        // The controller's productDetailsState is pointed here so that its errors, such as a
        // failed purchase query, reach notifyError.
        manager.productDetailsState = this;
        if (skuDetailsMap != null && skuDetailsMap.containsKey(productId)) {
            manager.launchPurchaseFlow(activity, skuDetailsMap.get(productId));
        } else {
            manager.queryProducts();
        }
    }

    /**
     * The purchases the store holds: kept, then the request waiting for them is answered. A
     * pending ownership check runs again on them; a product being bought is verified.
     */
    @Override
    public void onPurchasesLoaded(List<Purchase> owned) {
        purchases = owned;
        // The flag is saved and cleared at once, so a later ownership check can start a new query.
        // The saved copy tells whether this load was asked for by a check.
        boolean checkWaiting = queryPending;
        queryPending = false;
        if (activity == null || TextUtils.isEmpty(developerPayload)) {
            return;
        }
        // An ownership check is rerun only if it asked for this load; otherwise the list is just
        // cached.
        if (listener != null) {
            if (checkWaiting) {
                launchPurchaseFlow(activity, developerPayload, listener, autoRenew);
            }
            return;
        }
        if (purchaseListener == null) {
            return;
        }
        // Only the first purchase containing the product is judged. If none matches, the buyer is
        // not answered and purchaseListener stays set.
        for (Purchase purchase : owned) {
            if (!purchase.getProducts().contains(developerPayload)) {
                continue;
            }
            ReportListener buyer = purchaseListener;
            // The listener is nulled before it is called, so the buyer is answered once.
            purchaseListener = null;
            // Every state other than PURCHASED, unspecified included, gets the pending message.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                buyer.onError(new Throwable("The purchase is pending."));
            } else if (verifySignature(purchase.getOriginalJson(), purchase.getSignature(), publicKey)) {
                onVerified(purchase);
                buyer.onMessage(purchase.getOrderId());
            } else {
                buyer.onError(new Throwable("The purchase could not be verified."));
            }
            return;
        }
    }

    /** A verified purchase removes the ads and is confirmed to the store. */
    public void onVerified(Purchase purchase) {
        // Without an activity the ads mode is left unchanged, but the purchase is still
        // acknowledged.
        if (activity != null) {
            AdsPolicy.setMode(activity, AdsPolicy.AdsMode.NO);
        }
        if (BillingHolder.billingController != null) {
            BillingHolder.billingController.acknowledge(purchase);
        }
    }

    /**
     * Verifies that the purchase was signed correctly for this developer's public key.
     */
    public boolean verifySignature(String signedData, String signature, String base64PublicKey) {
        // A null signature or a null key gives false before any key is parsed.
        if (signature == null) {
            return false;
        }
        if (base64PublicKey == null) {
            return false;
        }

        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            // The key is a Base64 X.509 public key. The signature is checked with SHA1withRSA over
            // the UTF-8 bytes of the purchase JSON as received, so any change to those bytes fails
            // the check.
            byte[] decodedKey = Base64.decode(base64PublicKey, Base64.DEFAULT);
            PublicKey key = keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
            Signature sig = Signature.getInstance("SHA1withRSA");
            sig.initVerify(key);
            sig.update(signedData.getBytes(StandardCharsets.UTF_8));
            if (!sig.verify(Base64.decode(signature, Base64.DEFAULT))) {
                return false;
            }
            return true;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Only the first callback that is set, in the order listener, purchaseListener, errorListener,
     * gets the message. listener and errorListener stay set afterwards.
     */
    @Override
    public void notifyError(String msg) {
        if (listener != null) {
            listener.onException(new Throwable(msg));
        } else if (purchaseListener != null) {
            purchaseListener.onError(new Throwable(msg));
        } else if (errorListener != null) {
            errorListener.onFailure(new Throwable(msg));
        }
        // The request is answered: a buy ends here, and a pending ownership check with it.
        purchaseListener = null;
        queryPending = false;
    }

    /**
     * Drops the activity and every callback so that no result is delivered to a closed screen.
     * This happens only while a controller exists. Afterwards onPurchasesLoaded only caches, since
     * activity is null.
     */
    public void clearActivity() {
        BillingController manager = BillingHolder.billingController;
        if (manager != null) {
            activity = null;
            purchaseListener = null;
            listener = null;
            errorListener = null;
            Objects.requireNonNull(manager);
        }
    }

    /**
     * An ownership check gets a plain "not owned" result through onEvent, even when autoRenew is
     * set. A buyer or the error listener gets "GMS not available."
     */
    @Override
    public void notifyGmsUnavailable() {
        queryPending = false;
        if (listener != null) {
            listener.onEvent(false, "");
        } else if (purchaseListener != null) {
            purchaseListener.onError(new Throwable("GMS not available."));
        } else if (errorListener != null) {
            errorListener.onFailure(new Throwable("GMS not available."));
        }
        purchaseListener = null;
    }

    /**
     * Builds and connects a billing client only when the controller has none. A controller without
     * a context throws IllegalArgumentException.
     */
    public void ensureConnected(Activity activity) {
        try {
            BillingController manager = BillingHolder.billingController;
            if (manager.billingClient == null) {
                Context context = manager.context;
                if (context == null) {
                    throw new IllegalArgumentException("Please provide a valid Context.");
                }
                manager.billingClient = BillingClientProvider.create(context, manager);
                manager.startConnection();
            }
        } catch (Throwable thrown) {
            // Every throwable leaves unchanged; the throw keyword only satisfies the compiler,
            // because rethrow never returns.
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is, whether
        // checked or not.
        throw (T) thrown;
    }
}
