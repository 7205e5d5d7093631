/*
 * Exercises PurchaseManager and BillingController, with BillingClientProvider.factory choosing
 * which store each billing client talks to. When the factory is null the default client is used,
 * which answers any buy with a cancellation; when a test sets it, PaidStore is used. Purchases are
 * JSON strings signed with SHA1withRSA under an RSA key pair made for each test, and the manager
 * checks them against its publicKey field. BillingHolder, the factory and AdsPolicy.mode are
 * static, so setUp rebuilds them and tearDown clears the factory and the controller. Results come
 * back through small ReportListener and LoggingCallback recorders once the main looper is idled.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.vending.billing.PlayStoreBillingClient;
import com.velrobex.colombiacalendar.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ads.ui.AdsPolicy;
import app.ads.AdsManager;
import app.callback.LoggingCallback;
import app.callback.ReportListener;
import app.core.BillingHolder;

/**
 * The remove-ads purchase against the store stand-in: unpaid it ends unpaid with the ads on; set
 * paid by this test (which signs with its own key pair and hands in its public key), buying and
 * restoring verify the signed purchase and turn the ads off; a purchase whose signature does not
 * verify is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class RemoveAdsPurchaseTest {

    /**
     * Rebuilt in setUp: the application context, a started plain activity to buy from, the product
     * id from resources and a manager holding the key from resources.
     */
    private Context context;
    private Activity activity;
    private String sku;
    private PurchaseManager manager;

    /** What a buy answered. */
    private static final class BuyResult implements ReportListener {
        /**
         * orderId holds the message sent on a successful buy and error holds the failure; both
         * stay null until the manager answers.
         */
        String orderId;
        Throwable error;

        @Override
        public void onError(Throwable throwable) {
            error = throwable;
        }

        @Override
        public void onMessage(String message) {
            orderId = message;
        }
    }

    /** What an ownership check (restore) answered. */
    private static final class CheckResult implements LoggingCallback {
        /**
         * Boxed so that null can mean no answer came, distinct from a false that means not owned.
         */
        Boolean owned;
        String orderId;
        Throwable error;

        @Override
        public void onEvent(boolean success, String message) {
            owned = success;
            orderId = message;
        }

        @Override
        public void onEventDetail(boolean success, String message, String detail) {
            // The detail is dropped, because the tests check only success and the message.
            onEvent(success, message);
        }

        @Override
        public void onException(Throwable throwable) {
            error = throwable;
        }
    }

    /** The store set paid by this test: it sells the product, signed with the given key. */
    private static final class PaidStore extends PlayStoreBillingClient {
        private final String sku;
        private final PrivateKey signingKey;
        /**
         * The purchases this store holds as owned: each completed buy is added here, and setOwned
         * seeds one ahead of time.
         */
        private final List<Purchase> owned = new ArrayList<>();

        PaidStore(Context context, PurchasesUpdatedListener listener, String sku, PrivateKey signingKey) {
            super(context, listener);
            this.sku = sku;
            this.signingKey = signingKey;
        }

        @Override
        protected List<Purchase> completePurchase(Activity activity, BillingFlowParams params) {
            // A buy here always succeeds with a freshly signed purchase, which is also kept for
            // later ownership queries.
            Purchase purchase = signedPurchase(sku, signingKey);
            owned.add(purchase);
            return Collections.singletonList(purchase);
        }

        @Override
        protected List<Purchase> ownedPurchases(String productType) {
            // Only in-app queries see the owned list, and they get a copy; any other product type
            // gets an empty list.
            return "inapp".equals(productType) ? new ArrayList<>(owned) : new ArrayList<>();
        }
    }

    /**
     * The signature covers the exact UTF-8 bytes of the JSON text handed to Purchase, so the
     * manager has to verify that same text unchanged.
     */
    static Purchase signedPurchase(String sku, PrivateKey key) {
        try {
            JSONObject json = new JSONObject();
            json.put("orderId", "GPA.0000-1111-2222-33333");
            json.put("packageName", "com.velrobex.colombiacalendar");
            json.put("productId", sku);
            json.put("purchaseTime", 1700000000000L);
            json.put("purchaseState", 0);
            json.put("purchaseToken", "token-remove-ads");
            json.put("acknowledged", false);
            String data = json.toString();
            Signature signer = Signature.getInstance("SHA1withRSA");
            signer.initSign(key);
            signer.update(data.getBytes(StandardCharsets.UTF_8));
            // The signature is encoded as Base64 without line breaks, and in this form the
            // manager's check accepts it.
            return new Purchase(data, Base64.encodeToString(signer.sign(), Base64.NO_WRAP));
        } catch (Exception e) {
            // Any failure is rethrown as an AssertionError, so callers and lambdas do not need to
            // declare checked exceptions.
            throw new AssertionError(e);
        }
    }

    /**
     * Sets the store paid, holding the product owned, signed with a new key pair; the pair's
     * public key is returned for the purchase manager. BillingClientProvider.factory is to be
     * cleared after.
     */
    public static String setOwned(String sku) throws Exception {
        KeyPair pair = keyPair();
        // Every store this factory makes starts out owning one purchase, signed with the same
        // private key.
        BillingClientProvider.factory = (ctx, listener) -> {
            PaidStore store = new PaidStore(ctx, listener, sku, pair.getPrivate());
            store.owned.add(signedPurchase(sku, pair.getPrivate()));
            return store;
        };
        return publicKeyOf(pair);
    }

    private static KeyPair keyPair() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // Makes a 2048-bit RSA pair. Each call makes a new pair, so keys from separate calls never
        // match.
        generator.initialize(2048);
        return generator.generateKeyPair();
    }

    private static String publicKeyOf(KeyPair pair) {
        // The public key's X.509 encoding, in Base64 without line breaks, which is the form
        // PurchaseManager.publicKey takes here.
        return Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP);
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        sku = context.getString(R.string.sku_remove_ads_id);
        // Ads start out on, so each test can see whether a purchase turned them off.
        AdsPolicy.setMode(context, AdsPolicy.AdsMode.YES);
        // The key from resources verifies none of the test's signatures, as the last test shows.
        manager = newManager(context.getString(R.string.base64_encoded_public_key));
    }

    /** As the application builds billing at start. */
    private PurchaseManager newManager(String publicKey) {
        PurchaseManager purchaseManager = new PurchaseManager();
        purchaseManager.publicKey = publicKey;
        purchaseManager.testMode = false;
        ArrayList<String> subs = new ArrayList<>();
        ArrayList<String> skus = new ArrayList<>();
        skus.add(sku);
        // These holder fields are static and shared; each call replaces them, so the controller
        // built here is tied to this new manager.
        BillingHolder.subscriptionSkus = subs;
        BillingHolder.productSkus = skus;
        BillingHolder.billingController = new BillingController(context, subs, skus, purchaseManager, false);
        return purchaseManager;
    }

    @After
    public void tearDown() {
        // Clearing the factory sends later tests back to the default store, and clearing the
        // controller releases the last manager.
        BillingClientProvider.factory = null;
        BillingHolder.billingController = null;
    }

    private static void idle() {
        // Idles five times so that callbacks which post more work while the looper runs are also
        // drained before results are read.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private BuyResult buy(PurchaseManager purchaseManager) {
        BuyResult result = new BuyResult();
        // Buys the product; the answer arrives in result once the looper has been idled.
        purchaseManager.purchase(activity, sku, result);
        idle();
        return result;
    }

    private CheckResult restore(PurchaseManager purchaseManager) {
        CheckResult result = new CheckResult();
        // Asks the store what is owned, which is the path a restore takes; the answer arrives in
        // result.
        purchaseManager.launchPurchaseFlow(activity, sku, result, false);
        idle();
        return result;
    }

    @Test
    public void unpaidBuyingEndsUnpaidWithAdsOn() {
        BuyResult bought = buy(manager);
        // The default store cancels the buy: there is no order id, the error is "Purchase
        // cancelled." and ads stay on.
        assertNull(bought.orderId);
        assertEquals("Purchase cancelled.", bought.error.getMessage());
        assertEquals(AdsPolicy.AdsMode.YES, AdsPolicy.mode);
        // The store knew the product and offered it.
        assertTrue(manager.skuDetailsMap.containsKey(sku));

        CheckResult restored = restore(manager);
        // owned must be FALSE, not null: the check did answer, and nothing is owned.
        assertEquals(Boolean.FALSE, restored.owned);
        assertEquals(AdsPolicy.AdsMode.YES, AdsPolicy.mode);
    }

    @Test
    public void paidBuyingAndRestoringVerifyAndRemoveAds() throws Exception {
        final KeyPair pair = keyPair();
        // The store signs with this pair's private key and the manager checks with the matching
        // public key, so the signature verifies.
        BillingClientProvider.factory = (ctx, listener) -> new PaidStore(ctx, listener, sku, pair.getPrivate());
        manager.publicKey = publicKeyOf(pair);

        BuyResult bought = buy(manager);
        assertNull(bought.error);
        assertEquals("GPA.0000-1111-2222-33333", bought.orderId);
        // A verified buy switches ads off both in memory and in the stored show_ads flag.
        assertEquals(AdsPolicy.AdsMode.NO, AdsPolicy.mode);
        assertFalse(context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getBoolean("show_ads", true));

        // Restore on a fresh start: the store's owned purchase is read and verified.
        PurchaseManager fresh = newManager(setOwned(sku));
        // Ads are turned back on so that the NO after the restore can only come from the restored
        // purchase.
        AdsPolicy.setMode(context, AdsPolicy.AdsMode.YES);
        CheckResult restored = restore(fresh);
        assertNull(restored.error);
        assertEquals(Boolean.TRUE, restored.owned);
        assertEquals("GPA.0000-1111-2222-33333", restored.orderId);
        assertEquals(AdsPolicy.AdsMode.NO, AdsPolicy.mode);

        // The ad places hide.
        FrameLayout container = new FrameLayout(activity);
        container.setLayoutParams(new FrameLayout.LayoutParams(0, 0));
        AdsManager ads = new AdsManager(false);
        ads.showBanner(activity, container, "unit", true);
        ads.showAd(AdsPolicy.mode == AdsPolicy.AdsMode.YES, activity, true);
        // With ads off, showBanner and showAd hide the container instead of filling it.
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void purchaseWhoseSignatureDoesNotVerifyIsRefused() throws Exception {
        final KeyPair storeKey = keyPair();
        final KeyPair otherKey = keyPair();
        BillingClientProvider.factory = (ctx, listener) -> new PaidStore(ctx, listener, sku, storeKey.getPrivate());
        // The manager holds a different public key, so every purchase this store signs fails
        // verification.
        manager.publicKey = publicKeyOf(otherKey);

        BuyResult bought = buy(manager);
        assertNull(bought.orderId);
        // The refused buy reports this error and leaves ads on, and the restore below counts the
        // unverified purchase as not owned.
        assertEquals("The purchase could not be verified.", bought.error.getMessage());
        assertEquals(AdsPolicy.AdsMode.YES, AdsPolicy.mode);

        CheckResult restored = restore(manager);
        assertEquals(Boolean.FALSE, restored.owned);
        assertEquals(AdsPolicy.AdsMode.YES, AdsPolicy.mode);
    }

    @Test
    public void placeholderKeyVerifiesNothing() throws Exception {
        KeyPair pair = keyPair();
        Purchase purchase = signedPurchase(sku, pair.getPrivate());
        // A signature made with the test's pair fails against the key from resources and passes
        // against the pair's own public key.
        assertFalse(manager.verifySignature(purchase.getOriginalJson(), purchase.getSignature(),
                context.getString(R.string.base64_encoded_public_key)));
        assertTrue(manager.verifySignature(purchase.getOriginalJson(), purchase.getSignature(), publicKeyOf(pair)));
        // Changed data no longer matches its signature.
        assertFalse(manager.verifySignature(purchase.getOriginalJson().replace("remove_ads", "other"),
                purchase.getSignature(), publicKeyOf(pair)));
    }
}
