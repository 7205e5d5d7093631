/*
 * RxJava consumer that either applies a loaded Referral to ReferralViewModel's observable fields
 * or, for any kind other than 0, hides the dialog and hands the Throwable to handleError. On
 * success it hides the progress indicator, stores the referral, fills in the code, the description
 * and two day counters, and then sets the upgrade and warning flags. The warning depends only on
 * claimable hours, whatever the premium state.
 */
package referral.callbacks;

import androidx.databinding.ObservableField;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.Referral;
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;
import com.velrobex.yunocalendar.revamp.ui.referral.ReferralViewModel;

import io.reactivex.rxjava3.functions.Consumer;

public final class ReferralCallback implements Consumer {
    // 0 shows the received referral, any other value reports the received error
    public final int kind;
    public final ReferralViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ReferralViewModel referralViewModel = this.viewModel;
                Referral referral = (Referral) obj;
                referralViewModel.navigator.hideProgress();
                referralViewModel.referral = referral;
                ObservableField<String> observableField = referralViewModel.referralCode;
                String code = referral.getCode();
                observableField.set(code);
                ObservableField<String> observableField2 = referralViewModel.description;
                Object[] objArr = new Object[2];
                // The description takes two format arguments: the app name string and the number
                // of days awarded per referral.
                String string = referralViewModel.getString(R.string.toolbar_app_name);
                objArr[0] = string;
                objArr[1] = referral.getAwardedDaysPerReferral();
                observableField2.set(referralViewModel.getFormattedString(R.string.referral_screen_description, objArr));
                // Remaining hours are rounded up to whole days, so 25 h gives ceil(25/24) = 2.
                // getRemainingHours returns a boxed value, so a null there throws when it is
                // unboxed.
                referralViewModel.remainingDays.set(referralViewModel.getFormattedString(R.string.referral_screen_remaining_days, Integer.valueOf((int) Math.ceil((double) (((float) referral.getRemainingHours().intValue()) / 24.0f)))));
                // Claimable hours are rounded down instead, so 47 h gives floor(47/24) = 1 and a
                // partial day is never shown as claimable. Both counters use the same
                // remaining_days format string.
                referralViewModel.remainingClaimableDays.set(referralViewModel.getFormattedString(R.string.referral_screen_remaining_days, Integer.valueOf((int) Math.floor((double) (((float) referral.getRemainingClaimableHours()) / 24.0f)))));
                UserProfile userProfile = referralViewModel.dataManager.getUserProfile();
                boolean z = false;
                // The upgrade prompt shows only when neither the stored profile nor
                // DataManager.isPremiumUser reports premium; a null profile leaves the decision to
                // isPremiumUser.
                if (userProfile == null || !userProfile.isPremium()) {
                    if (!referralViewModel.dataManager.isPremiumUser()) {
                        referralViewModel.showUpgrade.set(true);
                        // The warning flag is set the same way in both branches: true below 600
                        // claimable hours, so 599 gives true and 600 gives false.
                        if (referral.getRemainingClaimableHours() < 600) {
                            z = true;
                        }
                        referralViewModel.showWarning.set(z);
                        return;
                    }
                }
                referralViewModel.showUpgrade.set(false);
                if (referral.getRemainingClaimableHours() < 600) {
                    z = true;
                }
                referralViewModel.showWarning.set(z);
                return;
            default:
                ReferralViewModel referralViewModel2 = this.viewModel;
                Throwable th = (Throwable) obj;
                // The error path hides the dialog rather than the progress indicator hidden on
                // success, and only then delegates to handleError.
                referralViewModel2.navigator.hideDialog();
                referralViewModel2.handleError(th);
                return;
        }
    }

    public ReferralCallback(ReferralViewModel referralViewModel, int i) {
        this.kind = i;
        this.viewModel = referralViewModel;
    }
}
