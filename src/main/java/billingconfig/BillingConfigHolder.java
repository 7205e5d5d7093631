package billingconfig;

/**
 * Holds the application's {@link BillingConfig}, set once in Application.onCreate.
 */
public final class BillingConfigHolder {

    public static BillingConfig config;

    private BillingConfigHolder() {
    }
}
