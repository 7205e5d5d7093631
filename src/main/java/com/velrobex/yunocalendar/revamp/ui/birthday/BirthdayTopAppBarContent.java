package com.velrobex.yunocalendar.revamp.ui.birthday;

import app.birthday.BirthdayComposableSingletons;

import d0.v0_2;

import i0.m1_2;

import n0.a2_2;
import n0.s0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Actions of the birthday top bar, in call order: the notification toggle, search, then add.
 */
public final class BirthdayTopAppBarContent extends Lambda implements Function3 {
    public final s0_2<Boolean> $showDialogState;
    public final s0_2<String> $nameState;
    public final s0_2<Boolean> $confirmDialogState;
    public final BirthdayViewModel $viewModel;
    public final a2_2<Boolean> $isNotificationEnabled;

    public BirthdayTopAppBarContent(s0_2<Boolean> mutableState, s0_2<String> mutableState2, s0_2<Boolean> mutableState3, BirthdayViewModel BirthdayViewModel, a2_2<Boolean> state) {
        super(3);
        this.$showDialogState = mutableState;
        this.$nameState = mutableState2;
        this.$confirmDialogState = mutableState3;
        this.$viewModel = BirthdayViewModel;
        this.$isNotificationEnabled = state;
    }

    @Override
    public Object invoke(Object arg1, Object obj, Object obj2) {
        v0_2 TopAppBar = (v0_2) arg1;
        n0.g_2 composer = (n0.g_2) obj;
        int changedFlags = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(TopAppBar, "$this$TopAppBar");
        // Skip when nothing changed and the composer allows skipping
        if ((changedFlags & 0x51 ^ 0x10) == 0 && composer.t()) {
            composer.B();
        } else {
            // ClearViewModelAction is created anew on each call, unlike the two remembered actions
            // below.
            m1_2.a(new ClearViewModelAction(this.$viewModel), null, false, null, (Function2) m.a_2.i(composer, -819903271, true, new BirthdayNotificationIconContent(this.$isNotificationEnabled)), composer, 24576, 14);
            s0_2<Boolean> mutableState = this.$showDialogState;
            composer.e(-3686930);
            boolean changed = composer.P(mutableState);
            Object f = composer.f();
            // The search action is reused until $showDialogState reports a change. The same key,
            // -3686930, is used for single-state remembers elsewhere in this package.
            if (changed || f == n0.g_2.a_2.b) {
                f = new ShowDialogAction(mutableState);
                composer.H(f);
            }
            composer.M();
            m1_2.a((Function0) f, null, false, null, BirthdayComposableSingletons.searchIcon, composer, 0, 14);
            s0_2<String> mutableState2 = this.$nameState;
            s0_2<Boolean> mutableState3 = this.$confirmDialogState;
            composer.e(-3686552);
            // With two states, both are tested with a non-short-circuit "|". The action is
            // recreated if either one changed.
            boolean changed2 = composer.P(mutableState2) | composer.P(mutableState3);
            Object f2 = composer.f();
            if (changed2 || f2 == n0.g_2.a_2.b) {
                f2 = new ClearNameAction(mutableState2, mutableState3);
                composer.H(f2);
            }
            composer.M();
            m1_2.a((Function0) f2, null, false, null, BirthdayComposableSingletons.addIcon, composer, 0, 14);
        }
        return Unit.INSTANCE;
    }
}
