package purchases;

/**
 * Told of each change in the state of a purchase.
 */
public interface PurchaseListener {
    void onPurchaseUpdated(PurchaseCallbackArg purchase);
}
