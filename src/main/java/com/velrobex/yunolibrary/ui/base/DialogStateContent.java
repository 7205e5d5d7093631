package com.velrobex.yunolibrary.ui.base;

import app.basecompose.BaseComposeUiState;
import app.basecompose.BaseComposeViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import n0.s0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Draws the progress loader and the alert dialog of a BaseComposeActivity from its view model's
 * uiState, each inside an animated visibility block.
 */
public final class DialogStateContent extends Lambda implements Function2 {

    public DialogStateContent(BaseComposeActivity<BaseComposeViewModel> activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        n0.g_2 $composer = (n0.g_2) composerObject;
        int $changed = ((Number) changedObject).intValue();
        // This parses as ($changed & 11) ^ 2. Everything is skipped only when the masked bits
        // equal 2 and $composer.t() is true.
        if (($changed & 11 ^ 2) == 0 && $composer.t()) {
            $composer.B();
        } else {
            // This is a raw-typed local, and the anonymous callbacks below call methods on it.
            BaseComposeActivity activity = this.activity;
            activity.ObserveViewModel(activity.getViewModel(), $composer, 64);
            // uiState is read after ObserveViewModel on every pass.
            BaseComposeUiState uiState = this.activity.getViewModel().uiState;

            // each state holder is remembered across recompositions
            $composer.e(-3687241);
            Object progressState = $composer.f();
            Object empty = n0.g_2.a_2.b;
            // The slot is filled only while it still holds the empty marker. Later passes reuse
            // the captured holder object, even if uiState's field has since been replaced.
            if (progressState == empty) {
                progressState = uiState.progressDialogVisibility;
                $composer.H(progressState);
            }
            $composer.M();
            s0_2 isProgressLoaderVisible$delegate = (s0_2) progressState;

            // Visibility follows the current value of the captured progress holder. Dismissing the
            // loader calls activity.dismissProgress().
            y.c_2.c((Boolean) isProgressLoaderVisible$delegate.getValue(), null, null, null, (Function3) m.a_2.i($composer, -819894050, true, new Function3() {
                public final void invoke(y.e_2 $this$AnimatedVisibility, n0.g_2 $composer, int $changed) {
                    Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
                    Function0<Unit> onProgressDismiss = new Function0<Unit>() {
                        public final void invoke() {
                            activity.dismissProgress();
                        }

                        @Override
                        public Unit p() {
                            this.invoke();
                            return Unit.INSTANCE;
                        }
                    };
                    activity.ProgressLoader(onProgressDismiss, $composer, 64);
                }

                @Override
                public Object x(Object scopeObject, Object composerObject, Object changedObject) {
                    this.invoke((y.e_2) scopeObject, (n0.g_2) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }
            }), $composer, 24576, 14);

            // The five alert holders below use the same first-pass capture as the progress holder,
            // so each keeps the object it found first.
            $composer.e(-3687241);
            Object alertVisibleState = $composer.f();
            if (alertVisibleState == empty) {
                alertVisibleState = uiState.alertDialogVisibility;
                $composer.H(alertVisibleState);
            }
            $composer.M();
            s0_2 alertDialogVisible$delegate = (s0_2) alertVisibleState;

            $composer.e(-3687241);
            Object titleState = $composer.f();
            if (titleState == empty) {
                titleState = uiState.alertDialogTitle;
                $composer.H(titleState);
            }
            $composer.M();
            s0_2 alertDialogTitle$delegate = (s0_2) titleState;

            $composer.e(-3687241);
            Object messageState = $composer.f();
            if (messageState == empty) {
                messageState = uiState.alertDialogMessage;
                $composer.H(messageState);
            }
            $composer.M();
            s0_2 alertDialogMessage$delegate = (s0_2) messageState;

            $composer.e(-3687241);
            Object confirmTextState = $composer.f();
            if (confirmTextState == empty) {
                confirmTextState = uiState.alertDialogConfirmText;
                $composer.H(confirmTextState);
            }
            $composer.M();
            s0_2 alertDialogConfirmText$delegate = (s0_2) confirmTextState;

            $composer.e(-3687241);
            Object dismissTextState = $composer.f();
            if (dismissTextState == empty) {
                dismissTextState = uiState.alertDialogDismissText;
                $composer.H(dismissTextState);
            }
            $composer.M();
            s0_2 alertDialogDismissText$delegate = (s0_2) dismissTextState;

            // The title, message and button texts are read from their holders each time this block
            // runs, so new values in those holders appear without re-capturing them.
            y.c_2.c((Boolean) alertDialogVisible$delegate.getValue(), null, null, null, (Function3) m.a_2.i($composer, -819890636, true, new Function3() {
                public final void invoke(y.e_2 $this$AnimatedVisibility, n0.g_2 $composer, int $changed) {
                    Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
                    activity.AlertDialogContent(activity.onAlertDialogDismissRequest,
                            (String) alertDialogTitle$delegate.getValue(),
                            (String) alertDialogMessage$delegate.getValue(),
                            (String) alertDialogConfirmText$delegate.getValue(),
                            (String) alertDialogDismissText$delegate.getValue(),
                            activity.onAlertDialogConfirm, activity.onAlertDialogDismiss, $composer, 16777216);
                }

                @Override
                public Object x(Object scopeObject, Object composerObject, Object changedObject) {
                    this.invoke((y.e_2) scopeObject, (n0.g_2) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }
            }), $composer, 24576, 14);
        }

        return Unit.INSTANCE;
    }

    public final BaseComposeActivity<BaseComposeViewModel> activity;
}
