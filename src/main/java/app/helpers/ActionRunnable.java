/*
 * Wraps one deferred UI or billing action in a Runnable: each constructor stores a target and a
 * payload and fixes a kind code, and run() switches on that code and casts both fields back to the
 * types that constructor accepted. The actions notify a purchase listener, store fetched SKU
 * details and possibly start a purchase, open the interactive screens for a tapped calendar cell,
 * apply a theme and restart the main screen, or show a long toast from an activity or a dialog
 * fragment. Instances share no state and their fields are final.
 */
package app.helpers;

import androidx.room.RoomDatabase;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.billing.BillingController;
import app.billing.ProductDetailsState;
import app.billing.PurchaseManager;
import app.calendar.util.ThemeUtils;
import app.core.BillingHolder;
import app.model.CalendarCellItem;
import com.android.billingclient.api.SkuDetails;
import com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensActivity;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;
import com.velrobex.yunolibrary.ui.base.BaseActivity;
import com.velrobex.yunolibrary.ui.base.BaseDialogFragment;
import home.CellFragment;
import java.util.ArrayList;
import java.util.Map;
import logging.AppLogger;
import purchases.PurchaseCallbackArg;
import purchases.PurchaseListener;

/**
 * A Runnable with 2 arguments.
 * Useful if you want to define an action for later execution.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Object the action runs on or through; its real type depends on kind and is checked only by
     * the cast in run().
     */
    public final Object target;
    /**
     * Argument for the action, such as a message, a theme name, a SKU map or a cell item; run()
     * casts it according to kind.
     */
    public final Object payload;
    // Selects which action run() performs.
    public final int kind;

    /**
     * Kind 5: run() shows msg as a long toast over this activity.
     */
    public ActionRunnable(BaseActivity target, String msg) {
        kind = 5;
        this.target = target;
        this.payload = msg;
    }

    /**
     * Kind 6 has no case of its own, so run() falls to the default branch and shows msg as a toast
     * through the fragment's activity.
     */
    public ActionRunnable(BaseDialogFragment target, String msg) {
        kind = 6;
        this.target = target;
        this.payload = msg;
    }

    /**
     * Kind 4: theme comes first here, unlike the other constructors, which take the target first.
     */
    public ActionRunnable(String theme, SettingsActivity target) {
        kind = 4;
        this.payload = theme;
        this.target = target;
    }

    /**
     * Kind 1: only the entry's key is used, and it must be a PurchaseListener; the entry's value
     * is ignored.
     */
    public ActionRunnable(Map.Entry listener, PurchaseCallbackArg purchase) {
        kind = 1;
        this.target = listener;
        this.payload = purchase;
    }

    /**
     * Kind 2: skuDetailsMap must map SKU ids to SkuDetails; BillingRunnable passes this action to
     * a SkuQueryTask together with that same map.
     */
    public ActionRunnable(BillingController target, Map skuDetailsMap) {
        kind = 2;
        this.target = target;
        this.payload = skuDetailsMap;
    }

    /**
     * Kind 3: opens the day held by the cell item, then clears the fragment's selection.
     */
    public ActionRunnable(CellFragment target, CalendarCellItem calendarCellItem) {
        kind = 3;
        this.target = target;
        this.payload = calendarCellItem;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final RoomDatabase.QueryCallback statement = (RoomDatabase.QueryCallback) target;
                final String query = (String) payload;
                statement.onQuery(query, new ArrayList<>(0));
                break;
            }
            case 1: {
                final Map.Entry currentPurchaseListenerEntry = (Map.Entry) target;
                final PurchaseCallbackArg purchaseCallbackArg = (PurchaseCallbackArg) payload;

                final PurchaseListener listener = (PurchaseListener) currentPurchaseListenerEntry.getKey();
                listener.onPurchaseUpdated(purchaseCallbackArg);
                break;
            }
            case 2: {
                final BillingController billingController = (BillingController) target;
                final Map<String, SkuDetails> skuDetailsMap = (Map<String, SkuDetails>) payload;

                // With no product details state nothing happens at all, not even the log line.
                if (billingController.productDetailsState != null) {
                    final ProductDetailsState currentProductDetailsState = billingController.productDetailsState;
                    // The state must be a PurchaseManager; any other ProductDetailsState
                    // implementation makes this cast throw ClassCastException.
                    final PurchaseManager purchaseManager = (PurchaseManager) currentProductDetailsState;
                    // The map is stored before the checks below, so it is kept even when no
                    // purchase is started.
                    purchaseManager.skuDetailsMap = skuDetailsMap;
                    AppLogger.instance.log(
                            "onSkuDetailsRetrieved:  size: " + skuDetailsMap.size() + "  json: " + skuDetailsMap.toString(), new Object[0]);

                    // A purchase is attempted only when a live activity, a listener and a
                    // non-empty developerPayload are all present; if any of these is missing, the
                    // method returns silently and onError is not called.
                    if (purchaseManager.activity != null) {
                        if (!purchaseManager.activity.isDestroyed() && !purchaseManager.activity.isFinishing()) {
                            if (purchaseManager.purchaseListener != null) {
                                if (!TextUtils.isEmpty(purchaseManager.developerPayload)) {
                                    // developerPayload is used as the SKU key: with payload "x"
                                    // and a map that holds only "y", the listener receives onError
                                    // with "Product not available."
                                    if (skuDetailsMap.containsKey(purchaseManager.developerPayload)) {
                                        // The flow is launched through the shared BillingHolder
                                        // controller, not through the target controller; if the
                                        // holder is null, nothing happens.
                                        final BillingController billingController1 = BillingHolder.billingController;
                                        if (billingController1 != null) {
                                            billingController1.launchPurchaseFlow(purchaseManager.activity, skuDetailsMap.get(purchaseManager.developerPayload));
                                        }
                                    } else {
                                        purchaseManager.purchaseListener.onError(new Throwable("Product not available."));
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                final CellFragment cellFragment = (CellFragment) target;
                final CalendarCellItem calendarCellItem = (CalendarCellItem) payload;

                // Only launch the interactive screens if the activity and the cell's CalCell are available.
                final FragmentActivity activity = cellFragment.getActivity();
                if (activity != null) {
                    if (calendarCellItem.calCell != null) {
                        // Launch interactive screens
                        InteractiveScreensActivity.Launcher.startWithDefaults(InteractiveScreensActivity.Companion,
                                activity, calendarCellItem.calCell.getYear(),
                                calendarCellItem.calCell.getMonth(),
                                calendarCellItem.calCell.getDay(), false, false,
                                32);
                    }
                }
                // Runs whether or not the screens were launched, so the selection is also cleared
                // when the activity is null or the item has no CalCell.
                cellFragment.getViewModel().clearSelection();
                break;
            }
            case 4: {
                final String theme = (String) payload;
                final SettingsActivity settingsActivity = (SettingsActivity) target;

                ThemeUtils.applyTheme(theme);
                final Intent mainActIntent = new Intent(settingsActivity.context, MainActivity.class);
                mainActIntent.putExtra("MAIN_ACTIVITY_MESSAGE", "CHANGED_THEME");
                // CLEAR_TASK together with NEW_TASK replaces the whole task with a fresh
                // MainActivity; NO_ANIMATION and the two overridePendingTransition(0, 0) calls
                // keep the switch from animating.
                mainActIntent.addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK
                                | Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                settingsActivity.overridePendingTransition(0, 0);
                settingsActivity.finish();
                settingsActivity.overridePendingTransition(0, 0);
                // finish() only schedules the teardown, so this instance can still start the new
                // activity afterwards.
                settingsActivity.startActivity(mainActIntent);
                break;
            }
            case 5: {
                final BaseActivity activity = (BaseActivity) target;
                final String msg = (String) payload;
                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
                break;
            }
            default: {
                final BaseDialogFragment baseDialogFragment = (BaseDialogFragment) target;
                final String msg = (String) payload;
                // getActivity() returns null once the fragment is detached, so this toast relies
                // on the fragment still being attached when run() executes.
                final Context context = baseDialogFragment.getActivity();
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                break;
            }
        }
    }
}
