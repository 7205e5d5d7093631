package purchase;

import app.billing.PurchaseManager;

/**
 * Holds the application's {@link PurchaseManager}, set once in Application.onCreate; screens ask
 * it whether the remove-ads product is owned, and buy it through it.
 */
public final class PurchaseManagerHolder {

    public static PurchaseManager purchaseManager;

    private PurchaseManagerHolder() {
    }
}
