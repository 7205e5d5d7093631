package billingconfig;

/**
 * The application's billing configuration, registered at start through
 * {@link BillingConfigHolder}. The products and the store key are handed to PurchaseManager and
 * BillingController directly.
 */
public class BillingConfig {
}
