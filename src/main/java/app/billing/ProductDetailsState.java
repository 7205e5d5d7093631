package app.billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * The owner of the store's product details and of the user's purchases, as the
 * {@link BillingController} tells it what the store answered (PurchaseManager).
 */
public interface ProductDetailsState {

    /** Every purchase the store holds for the user, after a query or a finished purchase flow. */
    void onPurchasesLoaded(List<Purchase> purchases);

    /** A request failed with this message. */
    void notifyError(String msg);

    /** The store cannot be reached on this device. */
    void notifyGmsUnavailable();
}
