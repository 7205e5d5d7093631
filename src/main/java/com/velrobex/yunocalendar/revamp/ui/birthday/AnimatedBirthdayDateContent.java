/*
 * Builds the content of an AnimatedVisibility block: a date selection dialog for a new entry. It
 * reads the current calendar from the shared state. It builds three callbacks, for picking a date,
 * hiding and dismissing, and keeps them across recompositions in the composer's remembered slots.
 * It then passes them, with a fresh CreateBirthdayCallback, to
 * FormComponentsKt.DateSelectionDialog. The calendar and dialog states are the same MutableState
 * objects the actions receive, so a picked date or a closed dialog is written back where this
 * lambda reads it.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday;

import java.util.Calendar;

import app.birthday.FormComponentsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;


import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class AnimatedBirthdayDateContent extends Lambda implements Function3 {
    public final BirthdayActivity $activity;
    /**
     * Shared with AddDialogDatePickedAction, which receives this same object; its value must be
     * non-null whenever invoke runs.
     */
    public final MutableState<Calendar> $calendarState;
    /**
     * Visibility flag of the dialog; the hide action, the dismiss action and
     * CreateBirthdayCallback all get this same state.
     */
    public final MutableState<Boolean> $dialogState;
    public final BirthdayViewModel $viewModel;

    public AnimatedBirthdayDateContent(BirthdayActivity birthdayActivity, MutableState<Calendar> calendarState, int changed, MutableState<Boolean> dialogState, BirthdayViewModel birthdayViewModel) {
        super(3);
        this.$activity = birthdayActivity;
        this.$calendarState = calendarState;
        this.$dialogState = dialogState;
        this.$viewModel = birthdayViewModel;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        State calendarState = this.$calendarState;
        BirthdayActivity.Companion companion = BirthdayActivity.Companion;
        Calendar value = (Calendar) calendarState.getValue();
        // Throws a NullPointerException naming "calendar" if the state holds null. This happens
        // before this lambda opens any replaceable group.
        Intrinsics.checkNotNullExpressionValue(value, "calendar");
        BirthdayActivity act = this.$activity;
        MutableState<Calendar> calendarRef = this.$calendarState;
        // Each remembered callback is recreated only when its captured inputs change.
        composer.startReplaceableGroup(-3686552);
        // The non-short-circuit | makes both changed calls run on every pass, so each input is
        // compared and recorded. This keeps the slot order the same from one composition to the
        // next.
        boolean changed = composer.changed(act) | composer.changed(calendarRef);
        Object datePicked = composer.rememberedValue();
        datePickedCached: {
            if (!changed) {
                // The cached action is reused only when no input changed and the stored value is
                // not the sentinel n0.g_2.a_2.b; otherwise a new one is stored with composer.H.
                if (datePicked != Composer.Companion.getEmpty()) {
                    break datePickedCached;
                }
            }
            // Reached on the first composition, when the slot still holds the empty marker, or
            // when act or calendarRef differ from the last pass. The new action is stored so that
            // later passes can reuse it.
            datePicked = new AddDialogDatePickedAction(act, calendarRef);
            composer.updateRememberedValue(datePicked);
        }
        composer.endReplaceableGroup();
        Function1 onDatePicked = (Function1) datePicked;
        MutableState<Boolean> dialogState = this.$dialogState;
        // Same remember pattern with a single input: the hide action is rebuilt only when a
        // different dialog state object arrives.
        composer.startReplaceableGroup(-3686930);
        boolean hideChanged = composer.changed(dialogState);
        Object hide = composer.rememberedValue();
        hideCached: {
            if (!hideChanged) {
                if (hide != Composer.Companion.getEmpty()) {
                    break hideCached;
                }
            }
            hide = new AddDialogHideAction(dialogState);
            composer.updateRememberedValue(hide);
        }
        composer.endReplaceableGroup();
        Function0 onHide = (Function0) hide;
        MutableState<Boolean> dismissDialogState = this.$dialogState;
        // This slot follows the hide slot, so the three groups must be composed in this fixed
        // order on every pass for each rememberedValue call to return its own action.
        composer.startReplaceableGroup(-3686930);
        boolean dismissChanged = composer.changed(dismissDialogState);
        Object dismiss = composer.rememberedValue();
        dismissCached: {
            if (!dismissChanged) {
                if (dismiss != Composer.Companion.getEmpty()) {
                    break dismissCached;
                }
            }
            dismiss = new AddDialogDismissAction(dismissDialogState);
            composer.updateRememberedValue(dismiss);
        }
        composer.endReplaceableGroup();
        // CreateBirthdayCallback is not remembered, so a new one is made on each pass. It hides
        // the dialog through dialogState and creates the entry from the name and calendar the
        // dialog returns. The name argument is null here, whereas BirthdayAddDialogContent passes
        // the current name and false as the first argument.
        FormComponentsKt.DateSelectionDialog(true, null, value, onDatePicked, onHide, (Function0) dismiss, new CreateBirthdayCallback(this.$viewModel, this.$dialogState), composer, 518, 2);
        return Unit.INSTANCE;
    }
}
