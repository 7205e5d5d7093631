/*
 * Joins two unrelated callbacks that share three untyped fields, whose meaning depends on the
 * constructor used. The skuType constructor collects product details into a map and then runs a
 * follow-up; the account constructor handles a profile-update response. Calling the method that
 * does not match the constructor fails with ClassCastException.
 */
package app.billing;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse;
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;
import com.velrobex.yunocalendar.revamp.ui.account.AccountView;
import com.velrobex.yunocalendar.revamp.ui.account.AccountViewModel;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import timber.log.Timber;

public final class SkuCallback implements Consumer {

    /**
     * Holds either the details map or the AccountViewModel. name holds the sku type or the new
     * user name, and extra holds the follow-up Runnable or the Activity.
     */
    public final Object target;

    public final String name;

    public final Object extra;

    public SkuCallback(AccountViewModel accountViewModel, String updatedUsername, Activity activity) {
        this.target = accountViewModel;
        this.name = updatedUsername;
        this.extra = activity;
    }

    public SkuCallback(String skuType, Map skusWithSkuDetails, Runnable executeWhenFinish) {
        this.name = skuType;
        this.target = skusWithSkuDetails;
        this.extra = executeWhenFinish;
    }

    public final void onSkuDetailsResponse(BillingResult skuQueryResult, List skuDetailsList) {
        Map skuDetailsMap = (Map) target;
        String skuType = name;
        Runnable executeWhenFinished = (Runnable) extra;

        // A failed query and an empty list both leave the map unchanged, and the follow-up still
        // runs.
        if (skuQueryResult.getResponseCode() != 0) {
            Timber.d("Unsuccessful query for type: " + skuType + ". Error code: " + skuQueryResult.getResponseCode(), new Object[0]);
        } else if (skuDetailsList != null && skuDetailsList.size() > 0) {
            for (Object o : skuDetailsList) {
                SkuDetails skuDetails = (SkuDetails) o;
                // Entries are keyed by sku id, so a later detail with the same id replaces the
                // earlier one.
                skuDetailsMap.put(skuDetails.getSku(), skuDetails);
            }
        }

        if (executeWhenFinished != null) {
            executeWhenFinished.run();
        } else {
            // "No SKU" is logged only when there is no follow-up and the map is still empty.
            if (skuDetailsMap.size() == 0) {
                Timber.e("sku error: No SKU");
            }
        }
    }

    @Override
    public void accept(Object o) {
        String alertTitle;
        ApiResponse result = (ApiResponse) o;

        AccountViewModel accountViewModel = (AccountViewModel) target;
        String updatedUsername = name;
        Activity activity = (Activity) extra;

        AccountView view = (AccountView) accountViewModel.navigator;
        if (view != null) {
            view.dismissProgress();
        }

        if (updatedUsername != accountViewModel.nameField.get()) {
            accountViewModel.nameField.set(updatedUsername);
        }
        accountViewModel.titleColor.set(ContextCompat.getColor(activity, R.color.text_primary));
        UserProfile profile = accountViewModel.userProfile;
        profile.setName(updatedUsername);
        EventBus.getDefault().postSticky(new UpdateDrawerHeaderEvent());
        AccountView alertView = (AccountView) accountViewModel.navigator;
        if (alertView != null) {
            alertTitle = accountViewModel.getString(R.string.account_screen_user_profile_update_title);
            String alertMessage = accountViewModel.getString(R.string.account_screen_user_profile_update_success);
            alertView.showAlertDialog(alertTitle, alertMessage, null);
        }
    }
}
