package purchases;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * A purchase update from the store: its result and the purchases it carries.
 */
public final class PurchaseCallbackArg {
    public final BillingResult billingResult;
    public final List<Purchase> purchases;

    public PurchaseCallbackArg(BillingResult billingResult, List<Purchase> purchases) {
        this.billingResult = billingResult;
        this.purchases = purchases;
    }
}
