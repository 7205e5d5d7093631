package app.billing;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.velrobex.colombiacalendar.R;

import app.callback.CompletionCallback;
import app.callback.LoggingCallback;
import app.callback.PurchaseCallback;
import app.callback.ReportListener;
import app.core.BillingHolder;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class PurchaseManager implements PurchaseCallback, ProductDetailsState {

    public boolean queryPending;
    public boolean autoRenew = false;

    public Map<String, SkuDetails> skuDetailsMap;
    public List<Purchase> purchases;

    public Activity activity;

    public ReportListener purchaseListener;

    public LoggingCallback listener;

    public CompletionCallback errorListener;

    public String developerPayload;
    public String userId;

    public void launchPurchaseFlow(Activity activity, String productId, LoggingCallback logger, boolean autoRenew) {
        this.activity = activity;
        this.developerPayload = productId;
        this.autoRenew = autoRenew;
        this.purchaseListener = null;
        this.errorListener = null;
        this.listener = logger;

        BillingController manager = BillingHolder.instance;
        if (manager == null) {
            BillingHolder.register(activity, this, queryPending);
            skuDetailsMap = null;
            purchases = null;
            logger.onException(
                    new Throwable(
                            activity.getString(R.string.error_occurred)));
            return;
        }
        if (purchases != null) {
            boolean isPresent = false;
            for (int i = 0; i < purchases.size(); i++) {
                if (purchases.get(i).d().equals(productId)) {
                    isPresent = true;
                    String purchaseData = purchases.get(i).a;
                    String signature = purchases.get(i).b;
                    // purchase state: 1 = purchased, 2 = pending, 0 = unspecified
                    if (purchases.get(i).b() == 1) {
                        nx.a_2.c.a("inAppPurchaseData Purchase.PurchaseState.PURCHASED: " + purchaseData, new Object[0]);
                        boolean verified = verifySignature(purchaseData, signature, userId);
                        if (autoRenew) {
                            logger.onEventDetail(verified, purchases.get(i).a(), purchases.get(i).a);
                        } else {
                            logger.onEvent(verified, purchases.get(i).a());
                        }
                    } else {
                        if (purchases.get(i).b() == 2) {
                            nx.a_2.c.a("inAppPurchaseData Purchase.PurchaseState.PENDING: " + purchaseData, new Object[0]);
                        } else if (purchases.get(i).b() == 0) {
                            nx.a_2.c.a("inAppPurchaseData Purchase.PurchaseState.UNSPECIFIED_STATE: " + purchaseData, new Object[0]);
                        } else {
                            nx.a_2.c.a("inAppPurchaseData Purchase.PurchaseState " + purchases.get(i).b() + ": " + purchaseData, new Object[0]);
                        }
                        boolean verified = false;
                        if (autoRenew) {
                            logger.onEventDetail(verified, purchases.get(i).a(), purchases.get(i).a);
                        } else {
                            logger.onEvent(verified, purchases.get(i).a());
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
            if (queryPending) {
                logger.onException(new Throwable("Getting user purchase history..."));
                return;
            }
            manager.queryInventory();
        }
    }


    /**
     * Verifies that the purchase was signed correctly for this developer's public key.
     */
    public boolean verifySignature(String signedData, String signature, String base64PublicKey) {
        if (signature == null) {
            return false;
        }
        if (base64PublicKey == null) {
            return false;
        }

        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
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

    public void notifyError(String msg) {
        if (listener != null) {
            listener.onException(new Throwable(msg));
        } else if (purchaseListener != null) {
            purchaseListener.onError(new Throwable(msg));
        } else if (errorListener != null) {
            errorListener.onFailure(new Throwable(msg));
        }
    }

    public void clearActivity() {
        BillingController manager = BillingHolder.instance;
        if (manager != null) {
            activity = null;
            purchaseListener = null;
            listener = null;
            errorListener = null;
            Objects.requireNonNull(manager);
        }
    }

    public void notifyGmsUnavailable() {
        if (listener != null) {
            listener.onEvent(false, "");
        } else if (purchaseListener != null) {
            purchaseListener.onError(new Throwable("GMS not available."));
        } else if (errorListener != null) {
            errorListener.onFailure(new Throwable("GMS not available."));
        }
    }

    public void ensureConnected(Activity activity) {
        try {
            BillingController manager = BillingHolder.instance;
            if (manager.billingClient == null) {
                Context context = manager.context;
                if (context == null) {
                    throw new IllegalArgumentException("Please provide a valid Context.");
                }
                manager.billingClient = new com.android.billingclient.api.b_2(true, context, manager);
                manager.startConnection();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
