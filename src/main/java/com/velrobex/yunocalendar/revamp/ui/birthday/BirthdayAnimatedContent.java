package com.velrobex.yunocalendar.revamp.ui.birthday;

import app.birthday.BirthdayDetailDialogKt;

import com.velrobex.calendardatamodel.model.birthday.Birthday;

import java.util.Calendar;

import n0.s0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Content of an AnimatedVisibility block that shows the detail dialog for $birthdayState. It draws
 * nothing while that state is null.
 */
public final class BirthdayAnimatedContent extends Lambda implements Function3 {
    public final s0_2<Birthday> $birthdayState;
    public final s0_2<Boolean> $showDialogState;
    public final BirthdayViewModel $viewModel;
    public final s0_2<String> $nameState;
    public final s0_2<Calendar> $calendarState;
    public final s0_2<Boolean> $showDatePicker;

    public BirthdayAnimatedContent(s0_2<Birthday> mutableState, s0_2<Boolean> mutableState2, BirthdayViewModel BirthdayViewModel, s0_2<String> mutableState3, s0_2<Calendar> mutableState4, s0_2<Boolean> mutableState5) {
        super(3);
        this.$birthdayState = mutableState;
        this.$showDialogState = mutableState2;
        this.$viewModel = BirthdayViewModel;
        this.$nameState = mutableState3;
        this.$calendarState = mutableState4;
        this.$showDatePicker = mutableState5;
    }

    @Override
    public Object invoke(Object arg1, Object obj, Object obj2) {
        y.e_2 AnimatedVisibility = (y.e_2) arg1;
        n0.g_2 composer = (n0.g_2) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        Birthday birthday = this.$birthdayState.getValue();
        // Each branch calls composer.e with its own key. Both rely on the single composer.M()
        // below, so an early return in either branch would leave the calls unpaired.
        if (birthday == null) {
            composer.e(1545066267);
        } else {
            composer.e(-1335632474);
            s0_2<Boolean> mutableState = this.$showDialogState;
            // The edit and delete actions are rebuilt on every call. Only the dismiss action below
            // is kept between calls.
            EditBirthdayAction EditBirthdayAction = new EditBirthdayAction(this.$viewModel, this.$nameState, this.$calendarState, this.$showDatePicker);
            DeleteBirthdayAction DeleteBirthdayAction = new DeleteBirthdayAction(this.$viewModel);
            // Remembered dismiss action, recreated only when the dialog state changes
            composer.e(-3686930);
            boolean changed = composer.P(mutableState);
            Object D = composer.f();
            // A new ResetFlagAction is stored only when $showDialogState reports a change or the
            // slot holds the n0.g_2.a_2.b marker.
            if (changed || D == n0.g_2.a_2.b) {
                D = new ResetFlagAction(mutableState);
                composer.H(D);
            }
            composer.M();
            BirthdayDetailDialogKt.BirthdayDetailDialog(birthday, EditBirthdayAction, DeleteBirthdayAction, (Function0) D, composer, 8);
        }
        composer.M();
        return Unit.INSTANCE;
    }
}
