/*
 * Packs several unrelated deferred tasks into one Runnable. Each constructor fixes a task code and
 * two captured objects, and run casts those objects back according to that code. The tasks add a
 * provider or its value to se.n_2 under a lock, start consuming a billing purchase, rebuild the
 * long weekend month list, broadcast reminder changes and refresh notes, or show a long toast.
 * Because the casts depend on the code, $r and f$0 must hold the types the matching constructor
 * takes.
 */
package app.helpers;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.billing.BillingController;
import app.core.AppUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.Purchase;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendYear;
import com.velrobex.yunocalendar.eventbus.UpdateAllNotesFragmentReminderEnabledEvent;
import com.velrobex.yunocalendar.longweekend.widget.LongWeekendMonthItemView;
import com.velrobex.yunocalendar.revamp.ui.notes.MainNotesActivity;
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity;

import databinding.AbstractLongWeekendBinding;

import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Future;

import longweekend.LongWeekendFragment;

import org.greenrobot.eventbus.EventBus;

import runnables.LongWeekendLayoutRunnable;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable implements Runnable {

    /**
     * Task code read by run; the constructors set 1 to 5, and every code other than 0 to 4 takes
     * the toast branch.
     */
    public final int $t;
    /**
     * First and second captured objects, whose types are fixed by the task code.
     */
    public final Object $r;
    public final Object f$0;

    @Override
    public final void run() {
        switch (this.$t) {
            case 0: {
                androidx.room.g_2 this$0 = (androidx.room.g_2) this.$r;
                String tableName = (String) this.f$0;
                this$0.a.a(tableName, Collections.emptyList());
                return;
            }
            case 1: {
                se.n_2 this0 = (se.n_2) this.$r;
                gg.b_2 success = (gg.b_2) this.f$0;
                int runtimeValue = se.i_2.g;
                // The lock on this0 keeps the null test of b and the following add together. While
                // b is null, the provider itself goes into a; once b is set, the value from its
                // get() goes into b.
                synchronized (this0) {
                    if (this0.b == null) {
                        this0.a.add(success);
                    } else {
                        this0.b.add(success.get());
                    }
                }
                return;
            }
            case 2: {
                BillingController this$02 = (BillingController) this.$r;
                Purchase purchase = (Purchase) this.f$0;
                Objects.requireNonNull(this$02);
                String purchaseToken = purchase.c();
                // Only null is rejected here; an empty token passes and is reported later through
                // the listener by the TextUtils.isEmpty branch.
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                w5.a_2 consumeParams = new w5.a_2(null);
                consumeParams.a = purchaseToken;
                BillingClient billingClient = this$02.billingClient;
                ConsumeCallbacks purchaseResponseListener = ConsumeCallbacks.consumeListener;
                BillingClientImpl this2 = (BillingClientImpl) billingClient;
                // The checks run in order, and each failure reports one result to the listener and
                // stops. Only when the client is ready, the token is non-empty and this2.l is true
                // is the work handed to e with 30000L and a fallback on the same listener. A null
                // return from e reports this2.g().
                if (!this2.isReady()) {
                    purchaseResponseListener.a(com.android.billingclient.api.i_2.l);
                } else if (TextUtils.isEmpty(consumeParams.a)) {
                    int constant = tc.b_2.a;
                    purchaseResponseListener.a(com.android.billingclient.api.i_2.i);
                } else if (!this2.l) {
                    purchaseResponseListener.a(com.android.billingclient.api.i_2.b);
                } else if ((Future) this2.e(new w5.g_2(this2, consumeParams, purchaseResponseListener), 30000L,
                        new w5.i_2(purchaseResponseListener)) == null) {
                    purchaseResponseListener.a(this2.g());
                }
                return;
            }
            case 3: {
                LongWeekendFragment printable0 = (LongWeekendFragment) this.$r;
                LongWeekendYear printable1 = (LongWeekendYear) this.f$0;
                LongWeekendFragment.Companion withGasFee0 = LongWeekendFragment.Companion;
                Intrinsics.checkNotNullParameter(printable0, "this$0");
                Intrinsics.checkNotNullParameter(printable1, "$longWeekendYear");
                AppCompatActivity subSupported0 = (AppCompatActivity) printable0.M0();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                subSupported0.getWindowManager().getDefaultDisplay()
                        .getMetrics(displayMetrics);
                int displayWidth = displayMetrics.widthPixels;
                Context localContext = printable0.i1();
                // Each month item gets the display width minus the value AppUtils.dipToPixelsWith
                // gives for 32; a 1080 pixel display with that value at 96 gives 984.
                int marginStartEnd = displayWidth - AppUtils
                        .dipToPixelsWith(localContext, 32.0F);
                ViewGroup couponContainer = printable0.monthsContainer;
                Intrinsics.checkNotNull(couponContainer);
                // Clearing first keeps a rerun from appending a second set of month views.
                couponContainer.removeAllViews();
                int i = 0;
                int marginStartEnd0 = printable1.getLongWeekendMonths().size() - 1;
                // The guard skips the do-while for an empty month list; otherwise the loop adds
                // one view per month, index 0 through size - 1, in list order.
                if (marginStartEnd0 >= 0) {
                    do {
                        Context couponMonthlyItemView = printable0.i1();
                        Object localObject = new LongWeekendMonthItemView(
                                couponMonthlyItemView, marginStartEnd, printable0.itemCallback,
                                printable1.getLongWeekendMonths().get(i));
                        ViewGroup purchaseType = printable0.monthsContainer;
                        Intrinsics.checkNotNull(purchaseType);
                        purchaseType.addView((View) localObject);
                        if (i == marginStartEnd0) {
                            break;
                        }

                        ++i;
                    } while (true);
                }

                TextView title = printable0.titleView;
                if (title != null) {
                    title.setText(printable1.getTitle());
                }

                AbstractLongWeekendBinding longWeekendBinding = printable0.binding;
                Intrinsics.checkNotNull(longWeekendBinding);
                // The binding must be non-null or the null check throws; the
                // LongWeekendLayoutRunnable is posted on the background layout with a 200 ms
                // delay.
                longWeekendBinding.backgroundLayout.postDelayed(new LongWeekendLayoutRunnable(printable0),
                        200L);
                return;
            }
            case 4: {
                Intent resultIntent = (Intent) this.$r;
                MainNotesActivity activity = (MainNotesActivity) this.f$0;
                MainNotesActivity.Companion companion = MainNotesActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null intent or a missing extra both count as no change to reminder days.
                boolean madeChangesToReminderDays = resultIntent != null
                        && resultIntent.getBooleanExtra("madeChangesToReminderDays", false);
                EventBus.getDefault()
                        .g(new UpdateAllNotesFragmentReminderEnabledEvent(
                                madeChangesToReminderDays));
                activity.getViewModel().refresh();
                return;
            }
            default: {
                BaseComposeActivity activity = (BaseComposeActivity) this.$r;
                String message = (String) this.f$0;
                int stable = BaseComposeActivity.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(activity, message, 1).show();
                return;
            }
        }
    }

    /**
     * Each constructor fixes the code whose branch in run casts $r and f$0 back to the argument
     * types, in this order.
     */
    public TaskRunnable(Intent resultIntent, MainNotesActivity activity) {
        this.$t = 4;
        this.$r = resultIntent;
        this.f$0 = activity;
    }

    public TaskRunnable(BaseComposeActivity activity, String message) {
        this.$t = 5;
        this.$r = activity;
        this.f$0 = message;
    }

    public TaskRunnable(BillingController billingController, Purchase purchase) {
        this.$t = 2;
        this.$r = billingController;
        this.f$0 = purchase;
    }

    public TaskRunnable(LongWeekendFragment fragment, LongWeekendYear longWeekendYear) {
        this.$t = 3;
        this.$r = fragment;
        this.f$0 = longWeekendYear;
    }

    public TaskRunnable(se.n_2 target, gg.b_2 provider) {
        this.$t = 1;
        this.$r = target;
        this.f$0 = provider;
    }
}
