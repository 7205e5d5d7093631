package app.billing;

public class SetupListener implements w5.b_2 {


    public final BillingController manager;

    public final Runnable onSetupFinished;

    public SetupListener(BillingController manager, Runnable onSetupFinished) {
        this.manager = manager;
        this.onSetupFinished = onSetupFinished;
    }

    public void a(com.android.billingclient.api.c_2 result) {
        nx.a_2.c.a("Setup finished", new Object[0]);

        if (result.a == 0) {
            manager.setupFinished = true;
            if (onSetupFinished != null) {
                onSetupFinished.run();
            }
        }
        manager.handleSetupResult(result);
    }
}
