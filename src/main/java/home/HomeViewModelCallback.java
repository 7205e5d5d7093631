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
     * Chosen by the creator; only e() switches on it, while b() and run() behave the same for
     * every stage.
     */
    public final int stage;
    public final MainHomeViewModel viewModel;

    public HomeViewModelCallback(MainHomeViewModel calendar, int type) {
        this.stage = type;
        this.viewModel = calendar;
    }

    /**
     * Sorts the festive days and keeps only those that have not passed yet.
     */
    @Override
    public final Object apply(Object t) {
        MainHomeViewModel day1 = this.viewModel;
        List list = (List) t;
        // Sorts the given list in place, so the caller's list is reordered; elements must be
        // Comparable with each other. Filtering below keeps this order.
        Collections.sort(list);
        ArrayList temp = new ArrayList();

        // a is the last index: size 3 gives 2 and visits 0, 1, 2. An empty list gives -1, skips
        // the loop and still returns an empty result.
        int a = list.size() - 1;

        if (a >= 0) {
            int idx = 0;
            while (true) {
                int num = idx + 1;
                CalvoRio b = (CalvoRio) list.get(idx);

                if (!b.hasPassed()) {
                    temp.add(list.get(idx));
                }
                if (num > a) {
                    break;
                }
                idx = num;
            }
        }
        ReminderTopics.getFestivals(temp, day1.context);
        return Observable.just(temp);
    }

    /**
     * Stage 1 sets the upcoming list, 2 and 4 are errors that hide the upcoming list or the
     * additional info, 3 sets region additional info, 7 handles the user profile reply; 6 and any
     * other stage are errors that also dismiss progress.
     */
    @Override
    public final void accept(Object t) {
        switch (this.stage) {
            case 1:
                MainHomeViewModel fact = this.viewModel;
                List list0 = (List) t;
                // A null list is replaced by an empty one.
                if (list0 != null) {
                    ArrayList latestRemainderRequest = new ArrayList();
                    latestRemainderRequest.clear();
                    if (list0.size() > 8) {
                        latestRemainderRequest.addAll(list0.subList(0, 8));
                    } else {
                        latestRemainderRequest.addAll(list0);
                    }
                    fact.upcomingList.setValue(latestRemainderRequest);
                    fact.upcomingListVisible.set(true);
                } else {
                    fact.upcomingList.setValue(new ArrayList());
                    if (fact.upcomingList.getValue() != null && !((List) fact.upcomingList.getValue()).isEmpty()) {
                        fact.upcomingListVisible.set(true);
                    } else {
                        fact.upcomingListVisible.set(false);
                    }
                }
                break;
            case 2:
                MainHomeViewModel qurandailyversequestion = this.viewModel;
                Throwable date = (Throwable) t;
                qurandailyversequestion.handleError(date);
                qurandailyversequestion.upcomingListVisible.set(false);
                break;
            case 3:
                MainHomeViewModel user = this.viewModel;
                RegionAdditionalInfo schedules = (RegionAdditionalInfo) t;
                user.regionAdditionalInfo = schedules;
                if (StringsKt.contains("colombia", "malaysia", false) || StringsKt.contains("colombia", "indonesia", false)) {
                    // Only when one of these checks holds are the title and background swapped;
                    // the section is made visible either way.
                    user.additionalInfoTitle.set(user.getString(R.string.imsak_buka_puasa_schedule));
                    user.additionalInfoBackground.set(R.drawable.bg_mosque);
                }
                user.additionalInfoVisible.set(true);
                break;
            case 4:
                MainHomeViewModel holiday = this.viewModel;
                Throwable reminders = (Throwable) t;
                holiday.handleError(reminders);
                holiday.additionalInfoVisible.set(false);
                break;
            case 6:
                MainHomeViewModel notificationsubscription = this.viewModel;
                Throwable list1 = (Throwable) t;
                // navigator may be null, so every use of it is null-checked.
                BaseNavigator holidays = (MainHomeNavigator) notificationsubscription.navigator;
                if (holidays != null) {
                    holidays.dismissProgress();
                }
                notificationsubscription.handleError(list1);
                break;
            case 7:
                MainHomeViewModel reminders1 = this.viewModel;
                // Any other ApiResponse type here throws ClassCastException.
                ApiResponse observer = (GetUserProfileApiResponse) t;
                BaseNavigator prayers2 = (MainHomeNavigator) reminders1.navigator;
                if (prayers2 != null) {
                    prayers2.dismissProgress();
                }
                // Non-null data counts as success: open the referral screen, clear
                // referralVisible, store the current time in millis, then log the press. Null data
                // only shows an error toast and leaves referralVisible as it was.
                if (observer.getData() != null) {
                    MainHomeNavigator referralNavigator = (MainHomeNavigator) reminders1.navigator;
                    if (referralNavigator != null) {
                        referralNavigator.openReferralScreen();
                    }
                    reminders1.referralVisible.set(false);
                    reminders1.dataManager.setLastReferralTime(System.currentTimeMillis());
                    BaseNavigator trackingNavigator = (MainHomeNavigator) reminders1.navigator;
                    if (trackingNavigator != null) {
                        trackingNavigator.trackEvent("Button Press", "Home Referral Pressed");
                    }
                } else {
                    BaseNavigator errorNavigator = (MainHomeNavigator) reminders1.navigator;
                    if (errorNavigator != null) {
                        errorNavigator.showToastRes(R.string.error_occurred);
                    }
                }
                break;
            default:
                MainHomeViewModel subscription = this.viewModel;
                Throwable date1 = (Throwable) t;
                BaseNavigator reminders2 = (MainHomeNavigator) subscription.navigator;
                if (reminders2 != null) {
                    reminders2.dismissProgress();
                }
                subscription.handleError(date1);
                break;
        }
    }

    /**
     * Dismisses progress, then reports completion; the same for every stage.
     */
    @Override
    public final void run() {
        MainHomeViewModel latestdailymessagequestion = this.viewModel;
        BaseNavigator progressNavigator = (MainHomeNavigator) latestdailymessagequestion.navigator;
        if (progressNavigator != null) {
            progressNavigator.dismissProgress();
        }
        MainHomeNavigator homeNavigator = (MainHomeNavigator) latestdailymessagequestion.navigator;
        if (homeNavigator != null) {
            homeNavigator.onActionCompleted();
        }
    }

}
