package app.core;

import android.app.Activity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.billing.BillingController;
import app.billing.PurchaseManager;

/**
 * The app's billing state: the product lists and the one {@link BillingController}, which the
 * application builds at start.
 */
public final class BillingHolder {

    public static ArrayList<String> subscriptionSkus;
    public static ArrayList<String> productSkus;
    public static BillingController billingController;

    private BillingHolder() {
    }

    /**
     * Builds the controller from the product lists when the application has not, hands it the
     * manager and connects to the store; queryPurchases asks the store for the owned purchases
     * once connected.
     */
    public static void register(Activity activity, PurchaseManager manager, boolean queryPurchases) {
        if (billingController == null) {
            billingController = new BillingController(activity.getApplicationContext(),
                    subscriptionSkus != null ? subscriptionSkus : new ArrayList<>(),
                    productSkus != null ? productSkus : new ArrayList<>(), manager, queryPurchases);
        }
        billingController.productDetailsState = manager;
        billingController.needsQuery = queryPurchases;
        billingController.startConnection();
    }

    /**
     * Composable: draws an image slot's model (ImageBitmap, ImageVector, Painter or drawable id)
     * with the image's own modifier, alignment, scale, description, filter and alpha. changed
     * carries the caller's per-argument change state; no argument has a default.
     */
    public static void showImage(Object content, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.Alignment alignment, androidx.compose.ui.layout.ContentScale contentScale,
            String contentDescription, androidx.compose.ui.graphics.ColorFilter colorFilter, float alpha,
            androidx.compose.runtime.Composer composer, int changed, int defaultMask) {
        app.basecompose.ComposeCalls.ImageModel(content, modifier, alignment, contentScale, contentDescription,
                colorFilter, alpha, composer, changed);
    }

    /** date in the pattern, in the default locale. */
    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
