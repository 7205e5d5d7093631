package com.velrobex.yunocalendar.revamp.ui.birthday;

import app.birthday.BirthdayColors;
import app.birthday.BirthdayComposableSingletons;

import n0.a2_2;
import n0.s0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Content of an AnimatedVisibility block. It passes BirthdayComposableSingletons.title,
 * BirthdayScreenContent and BirthdayTopAppBarContent to i0.l_2.b.
 */
public final class BirthdayScreenContent2 extends Lambda implements Function3 {
    public final BirthdayViewModel $viewModel;
    public final s0_2<Boolean> $showDialogState;
    public final s0_2<String> $nameState;
    public final s0_2<Boolean> $confirmDialogState;
    public final a2_2<Boolean> $isNotificationEnabled;

    public BirthdayScreenContent2(BirthdayViewModel BirthdayViewModel, s0_2<Boolean> mutableState, s0_2<String> mutableState2, s0_2<Boolean> mutableState3, a2_2<Boolean> state) {
        super(3);
        this.$viewModel = BirthdayViewModel;
        this.$showDialogState = mutableState;
        this.$nameState = mutableState2;
        this.$confirmDialogState = mutableState3;
        this.$isNotificationEnabled = state;
    }

    @Override
    public Object invoke(Object arg1, Object obj, Object obj2) {
        y.e_2 AnimatedVisibility = (y.e_2) arg1;
        n0.g_2 composer = (n0.g_2) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        // The colour comes from BirthdayColors.topAppBar.
        long j = BirthdayColors.topAppBar;
        // The five states are forwarded unchanged to the top-bar actions, so their order must
        // match the BirthdayTopAppBarContent constructor.
        i0.l_2.b(BirthdayComposableSingletons.title, null, (Function2) m.a_2.i(composer, -819889796, true, new BirthdayScreenContent(this.$viewModel)),
                (Function3) m.a_2.i(composer, -819902682, true, new BirthdayTopAppBarContent(this.$showDialogState, this.$nameState, this.$confirmDialogState, this.$viewModel, this.$isNotificationEnabled)), j, 0L, 0.0F, composer, 28032, 98);
        return Unit.INSTANCE;
    }
}
