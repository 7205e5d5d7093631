/*
 * Sends one product-details query to the controller's billing client. A SkuCallback receives the
 * result, puts it into skuMap and then runs callback.
 */
package app.billing;

import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

public final class SkuQueryTask implements Runnable {
    public final BillingController billingManager;
    public final SkuDetailsParams skuRequest;
    /**
     * Only labels SkuCallback's log lines; the type actually queried comes from skuRequest.
     */
    public final String skuType;
    public final Map skuMap;
    public final Runnable callback;

    @Override
    public final void run() {
        BillingClient client = billingManager.billingClient;
        String type = skuRequest.getSkuType();
        // A missing type or sku list throws IllegalArgumentException inside run, before any query
        // is sent.
        if (type == null) {
            throw new IllegalArgumentException("SKU type must be set");
        }
        List<String> skus = skuRequest.getSkusList();
        if (skus == null) {
            throw new IllegalArgumentException("SKUs list must be set");
        }
        SkuCallback listener = new SkuCallback(skuType, skuMap, callback);
        client.querySkuDetailsAsync(skuRequest, listener::onSkuDetailsResponse);
    }

    public SkuQueryTask(
            BillingController billingController,
            SkuDetailsParams queryParams,
            String string,
            Map map,
            Runnable runnable) {
        this.billingManager = billingController;
        this.skuRequest = queryParams;
        this.skuType = string;
        this.skuMap = map;
        this.callback = runnable;
    }
}
