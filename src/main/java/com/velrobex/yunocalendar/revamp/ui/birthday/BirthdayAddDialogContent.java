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
 * Content of the edit dialog: opens the date dialog preset with the current name and calendar, and
 * confirms through UpdateBirthdayCallback.
 */
public final class BirthdayAddDialogContent extends Lambda implements Function3 {
    public final BirthdayActivity $activity;
    public final s0_2<Calendar> $calendarState;
    public final s0_2<Boolean> $dialogState;
    public final s0_2<String> $nameState;
    public final BirthdayViewModel $viewModel;

    /**
     * The changed argument is accepted but not stored.
     */
    public BirthdayAddDialogContent(BirthdayActivity birthdayActivity, s0_2<Calendar> calendarState, int changed, s0_2<Boolean> dialogState, s0_2<String> nameState, BirthdayViewModel birthdayViewModel) {
        super(3);
        this.$activity = birthdayActivity;
        this.$calendarState = calendarState;
        this.$dialogState = dialogState;
        this.$nameState = nameState;
        this.$viewModel = birthdayViewModel;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        y.e_2 scope = (y.e_2) scopeArg;
        g_2 composer = (g_2) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        a2_2 nameState = this.$nameState;
        BirthdayActivity.Companion companion = BirthdayActivity.Companion;
        // Name and calendar are read from state on each call, so values set by EditBirthdayAction
        // show up here.
        String value = (String) nameState.getValue();
        Calendar value2 = this.$calendarState.getValue();
        Intrinsics.checkNotNullExpressionValue(value2, "calendar");
        BirthdayActivity act = this.$activity;
        s0_2<Calendar> calendarRef = this.$calendarState;
        // Each remembered callback is recreated only when its captured inputs change.
        composer.e(-3686552);
        Object composerKt = n0.o_2.a;
        // A non-short-circuit or is used so composer.P runs for both act and calendarRef.
        boolean changed = composer.P(act) | composer.P(calendarRef);
        Object datePicked = composer.f();
        datePickedCached: {
            if (!changed) {
                int composerCompanion = g_2.a_5;
                // The cached action is reused only when no input changed and the stored value is
                // not the sentinel g_2.a_2.b; otherwise a fresh one is stored through composer.H.
                if (datePicked != g_2.a_2.b) {
                    break datePickedCached;
                }
            }
            datePicked = new OnDatePickedAction(act, calendarRef);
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
            hide = new HideDialogAction(dialogState);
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
            dismiss = new DismissDialogAction(dismissDialogState);
            composer.H(dismiss);
        }
        composer.M();
        // Unlike the other callbacks, UpdateBirthdayCallback is rebuilt on every call.
        FormComponentsKt.DateSelectionDialog(false, value, value2, onDatePicked, onHide, (Function0) dismiss, new UpdateBirthdayCallback(this.$viewModel, this.$dialogState), composer, 518, 0);
        return Unit.INSTANCE;
    }
}
