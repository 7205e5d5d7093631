package com.velrobex.yunocalendar.revamp.ui.referral;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velrobex.yunocalendar.revamp.data.remote.model.Referral;
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import datamanager.DataManager;
import referral.callbacks.ReferralCallback;
import scheduler.SchedulerProvider;

/**
 * The referral screen: the user's code to share, the reward per referral and the reward days left
 * (ReferralCallback fills them from the profile's referral).
 */
public class ReferralViewModel extends BaseViewModel<ReferralView> {

    public Referral referral;

    public final ObservableField<String> code = new ObservableField<>("");
    public final ObservableField<String> description = new ObservableField<>("");
    public final ObservableField<String> remainingDays = new ObservableField<>("");
    public final ObservableField<String> remainingClaimableDays = new ObservableField<>("");
    public final ObservableBoolean showUpgrade = new ObservableBoolean(false);
    public final ObservableBoolean showWarning = new ObservableBoolean(false);

    /** The layout's names of the fields above: the same observables. */
    public final ObservableField<String> referralCode = code;
    public final ObservableField<String> rewardInfo = remainingDays;
    public final ObservableField<String> rewardLabel = remainingClaimableDays;
    public final ObservableBoolean rewardVisible = showUpgrade;
    public final ObservableBoolean detailsVisible = showWarning;

    public ReferralViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /** Reads the signed-in user's referral. */
    public void loadReferral() {
        if (navigator != null) {
            navigator.showProgress();
        }
        compositeDisposable.add(dataManager.getReferral()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new ReferralCallback(this, 0), new ReferralCallback(this, 1)));
    }

    /** Applies a friend's code; the profile the server gives back holds the days now shown. */
    public void applyReferralCode(String referralCode) {
        compositeDisposable.add(dataManager.applyReferralCode(referralCode)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(response -> {
                    if (response.hasError()) {
                        handleError(new Throwable(response.getMessage()));
                    } else {
                        loadReferral();
                    }
                }, this::handleError));
    }
}
