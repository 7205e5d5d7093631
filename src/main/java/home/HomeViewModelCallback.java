/*
 * Serves as the Rx Function, Consumer and Action for the home view model. apply() turns a raw list
 * of festive days into the sorted upcoming ones wrapped in an Observable, fitting a flatMap-style
 * step. accept() treats its argument as a success value or an error depending on stage, updating
 * the view model's observable fields and calling its navigator. run() ends an action by dismissing
 * progress and notifying the navigator. Each navigator call is skipped while viewModel.navigator
 * is null.
 */
package home;

import com.velrobex.calendardatamodel.model.CalvoRio;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse;
import com.velrobex.yunocalendar.revamp.data.remote.model.user.GetUserProfileApiResponse;
import com.velrobex.yunocalendar.revamp.ui.main.home.MainHomeNavigator;
import com.velrobex.yunocalendar.revamp.ui.main.home.MainHomeViewModel;
import com.velrobex.yunocalendar.revamp.ui.base.BaseNavigator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import kotlin.text.StringsKt;
import app.settings2.ReminderTopics;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/**
 * Rx callbacks of the home view model; the stage selects which result is handled.
 */
public final class HomeViewModelCallback implements Function, Consumer, Action {

    /**
     * Chosen by the creator; only accept() switches on it, while apply() and run() behave the
     * same for every stage.
     */
    public final int stage;
    public final MainHomeViewModel viewModel;

    public HomeViewModelCallback(MainHomeViewModel viewModel, int stage) {
        this.stage = stage;
        this.viewModel = viewModel;
    }

    /**
     * Sorts the festive days and keeps only those that have not passed yet.
     */
    @Override
    public final Object apply(Object t) {
        // Collections.sort orders the incoming list itself, not a copy, by natural order; elements
        // that are not Comparable throw ClassCastException.
        List list = (List) t;
        Collections.sort(list);
        ArrayList upcoming = new ArrayList();

        // a is the last index, so an empty list gives -1 and the loop is skipped.
        int a = list.size() - 1;

        if (a >= 0) {
            int idx = 0;
            // Visits each index from 0 to a in order. With 3 items a is 2, so idx takes 0, 1 and
            // 2; after idx 2, num becomes 3, which exceeds a and ends the loop. Because the list
            // was sorted first, upcoming keeps that order.
            while (true) {
                int num = idx + 1;
                CalvoRio calvoRio = (CalvoRio) list.get(idx);

                if (!calvoRio.hasPassed()) {
                    upcoming.add(list.get(idx));
                }
                if (num > a) {
                    break;
                }
                idx = num;
            }
        }
        // Receives only the filtered list, not the full sorted one.
        ReminderTopics.getFestivals(upcoming, viewModel.context);
        // Observable.just emits this single list and then completes, so the caller subscribes to
        // one emission.
        return Observable.just(upcoming);
    }

    @Override
    public final void accept(Object t) {
        // Stages 1 and 2 handle the upcoming list's success and error, stages 3 and 4 the
        // additional region info, and stage 7 a user profile response. Stage 6 and every stage not
        // listed share one error path that dismisses progress first.
        switch (this.stage) {
            case 1:
                List upcomingList = (List) t;
                if (upcomingList != null) {
                    ArrayList shown = new ArrayList();
                    shown.clear();
                    // At most the first 8 upcoming days are shown: 12 entries keep indexes 0 to 7,
                    // while 5 entries are all kept.
                    if (upcomingList.size() > 8) {
                        shown.addAll(upcomingList.subList(0, 8));
                    } else {
                        shown.addAll(upcomingList);
                    }
                    viewModel.upcomingList.setValue(shown);
                    viewModel.upcomingListVisible.set(true);
                } else {
                    // A null result stores an empty list, and the visibility check below, reading
                    // that stored value, then hides the section.
                    viewModel.upcomingList.setValue(new ArrayList());
                    if (viewModel.upcomingList.getValue() != null && !((List) viewModel.upcomingList.getValue()).isEmpty()) {
                        viewModel.upcomingListVisible.set(true);
                    } else {
                        viewModel.upcomingListVisible.set(false);
                    }
                }
                break;
            case 2:
                Throwable upcomingError = (Throwable) t;
                viewModel.handleError(upcomingError);
                viewModel.upcomingListVisible.set(false);
                break;
            case 3:
                RegionAdditionalInfo info = (RegionAdditionalInfo) t;
                viewModel.regionAdditionalInfo = info;
                if (StringsKt.contains("colombia", "malaysia", false) || StringsKt.contains("colombia", "indonesia", false)) {
                    viewModel.additionalInfoTitle.set(viewModel.getString(R.string.imsak_buka_puasa_schedule));
                    viewModel.additionalInfoBackground.set(R.drawable.bg_mosque);
                }
                viewModel.additionalInfoVisible.set(true);
                break;
            case 4:
                Throwable additionalInfoError = (Throwable) t;
                viewModel.handleError(additionalInfoError);
                viewModel.additionalInfoVisible.set(false);
                break;
            case 6:
                Throwable actionError = (Throwable) t;
                BaseNavigator actionNavigator = (MainHomeNavigator) viewModel.navigator;
                if (actionNavigator != null) {
                    actionNavigator.dismissProgress();
                }
                viewModel.handleError(actionError);
                break;
            case 7:
                ApiResponse response = (GetUserProfileApiResponse) t;
                BaseNavigator profileNavigator = (MainHomeNavigator) viewModel.navigator;
                if (profileNavigator != null) {
                    profileNavigator.dismissProgress();
                }
                // A non-null data payload counts as success: the referral screen opens, the
                // referral entry is hidden, the current time in milliseconds is saved as the last
                // referral time, and the press is tracked. A null payload only shows the generic
                // error toast.
                if (response.getData() != null) {
                    MainHomeNavigator referralNavigator = (MainHomeNavigator) viewModel.navigator;
                    if (referralNavigator != null) {
                        referralNavigator.openReferralScreen();
                    }
                    viewModel.referralVisible.set(false);
                    viewModel.dataManager.setLastReferralTime(System.currentTimeMillis());
                    BaseNavigator trackingNavigator = (MainHomeNavigator) viewModel.navigator;
                    if (trackingNavigator != null) {
                        trackingNavigator.trackEvent("Button Press", "Home Referral Pressed");
                    }
                } else {
                    BaseNavigator errorNavigator = (MainHomeNavigator) viewModel.navigator;
                    if (errorNavigator != null) {
                        errorNavigator.showToastRes(R.string.error_occurred);
                    }
                }
                break;
            default:
                Throwable otherError = (Throwable) t;
                BaseNavigator otherNavigator = (MainHomeNavigator) viewModel.navigator;
                if (otherNavigator != null) {
                    otherNavigator.dismissProgress();
                }
                viewModel.handleError(otherError);
                break;
        }
    }

    @Override
    public final void run() {
        // Progress is dismissed first, and only then is the completion callback invoked.
        BaseNavigator progressNavigator = (MainHomeNavigator) viewModel.navigator;
        if (progressNavigator != null) {
            progressNavigator.dismissProgress();
        }
        MainHomeNavigator homeNavigator = (MainHomeNavigator) viewModel.navigator;
        if (homeNavigator != null) {
            homeNavigator.onActionCompleted();
        }
    }

}
