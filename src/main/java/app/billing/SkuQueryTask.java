package app.billing;

import android.text.TextUtils;

import com.android.billingclient.api.i_2;
import com.android.billingclient.api.j_2;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

public final class SkuQueryTask implements Runnable {
    public final BillingController billingManager;
    public final w5.f_2 skuRequest;
    public final String skuType;
    public final Map skuMap;
    public final Runnable callback;

    @Override
    public final void run() {
        com.android.billingclient.api.a_2 client = billingManager.billingClient;
        String type = skuRequest.a;
        if (type == null) {
            throw new IllegalArgumentException("SKU type must be set");
        }
        List<String> skus = skuRequest.b;
        if (skus == null) {
            throw new IllegalArgumentException("SKUs list must be set");
        }
        SkuCallback listener = new SkuCallback(skuType, skuMap, callback);
        com.android.billingclient.api.b_2 clientImpl = (com.android.billingclient.api.b_2) client;
        if (!clientImpl.a()) {
            listener.onSkuDetailsResponse(i_2.l, null);
        } else if (TextUtils.isEmpty(type)) {
            int unused = tc.b_2.a;
            listener.onSkuDetailsResponse(i_2.f, null);
        } else if ((Future) clientImpl.e(new j_2(clientImpl, type, skus, null, listener), 30000L, new w5.i_2(listener)) == null) {
            // the query could not be scheduled
            listener.onSkuDetailsResponse(clientImpl.g(), null);
        }
    }

    public SkuQueryTask(
            BillingController billingController,
            w5.f_2 queryParams,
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
