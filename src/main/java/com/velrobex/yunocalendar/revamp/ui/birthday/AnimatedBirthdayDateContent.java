package com.velrobex.yunocalendar.revamp.ui.birthday;

import java.util.Calendar;

import app.birthday.FormComponentsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import n0.a2_2;
import n0.g_2;
import n0.s0_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Content of the add dialog: shows the date dialog with the current calendar, no preset name, and
 * the picked, hide, dismiss and confirm callbacks.
 */
public final class AnimatedBirthdayDateContent extends Lambda implements Function3 {
    public final BirthdayActivity $activity;
    public final s0_2<Calendar> $calendarState;
    public final s0_2<Boolean> $dialogState;
    public final BirthdayViewModel $viewModel;

    /**
     * The changed argument is accepted but not stored.
     */
    public AnimatedBirthdayDateContent(BirthdayActivity birthdayActivity, s0_2<Calendar> calendarState, int changed, s0_2<Boolean> dialogState, BirthdayViewModel birthdayViewModel) {
        super(3);
        this.$activity = birthdayActivity;
        this.$calendarState = calendarState;
        this.$dialogState = dialogState;
        this.$viewModel = birthdayViewModel;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        y.e_2 scope = (y.e_2) scopeArg;
        g_2 composer = (g_2) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        a2_2 calendarState = this.$calendarState;
        BirthdayActivity.Companion companion = BirthdayActivity.Companion;
        Calendar value = (Calendar) calendarState.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "calendar");
        BirthdayActivity act = this.$activity;
        s0_2<Calendar> calendarRef = this.$calendarState;
        // Each remembered callback is recreated only when its captured inputs change.
        composer.e(-3686552);
        Object composerKt = n0.o_2.a;
        // A non-short-circuit or is used, so composer.P runs for both act and calendarRef on every
        // pass.
        boolean changed = composer.P(act) | composer.P(calendarRef);
        Object datePicked = composer.f();
        datePickedCached: {
            if (!changed) {
                int composerCompanion = g_2.a_5;
                // The cached action is reused only when no input changed and the stored value is
                // not the sentinel g_2.a_2.b; otherwise a new one is stored with composer.H.
                if (datePicked != g_2.a_2.b) {
                    break datePickedCached;
                }
            }
            datePicked = new AddDialogDatePickedAction(act, calendarRef);
            composer.H(datePicked);
        }
        composer.M();
        Function1 onDatePicked = (Function1) datePicked;
        s0_2<Boolean> dialogState = this.$dialogState;
        composer.e(-3686930);
        boolean hideChanged = composer.P(dialogState);
        Object hide = composer.f();
        hideCached: {
            if (!hideChanged) {
                int composerCompanion = g_2.a_5;
                if (hide != g_2.a_2.b) {
                    break hideCached;
                }
            }
            hide = new AddDialogHideAction(dialogState);
            composer.H(hide);
        }
        composer.M();
        Function0 onHide = (Function0) hide;
        s0_2<Boolean> dismissDialogState = this.$dialogState;
        composer.e(-3686930);
        boolean dismissChanged = composer.P(dismissDialogState);
        Object dismiss = composer.f();
        dismissCached: {
            if (!dismissChanged) {
                int composerCompanion = g_2.a_5;
                if (dismiss != g_2.a_2.b) {
                    break dismissCached;
                }
            }
            dismiss = new AddDialogDismissAction(dismissDialogState);
            composer.H(dismiss);
        }
        composer.M();
        // CreateBirthdayCallback is built anew on every call, unlike the three cached callbacks.
        FormComponentsKt.DateSelectionDialog(true, null, value, onDatePicked, onHide, (Function0) dismiss, new CreateBirthdayCallback(this.$viewModel, this.$dialogState), composer, 518, 2);
        return Unit.INSTANCE;
    }
}
