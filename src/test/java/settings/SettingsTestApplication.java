package settings;

import android.app.Application;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.AppComponent;

import java.util.ArrayList;

import app.billing.BillingController;
import app.billing.PurchaseManager;
import app.core.BillingHolder;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import purchase.PurchaseManagerHolder;

/**
 * The application the settings screen tests run on while MyApplication does not start under
 * Robolectric yet: the app's own Hilt component (AppComponent), and billing set up as
 * MyApplication sets it up (the store stand-in behind it answers unpaid).
 */
public class SettingsTestApplication extends Application implements GeneratedComponentManager<Object> {

    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new AppComponent(SettingsTestApplication.this));

    @Override
    public Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PurchaseManager manager = new PurchaseManager();
        manager.publicKey = getString(R.string.base64_encoded_public_key);
        ArrayList<String> subscriptions = new ArrayList<>();
        ArrayList<String> skus = new ArrayList<>();
        skus.add(getString(R.string.sku_remove_ads_id));
        PurchaseManagerHolder.purchaseManager = manager;
        BillingHolder.subscriptionSkus = subscriptions;
        BillingHolder.productSkus = skus;
        BillingHolder.billingController = new BillingController(this, subscriptions, skus, manager, false);
    }
}
