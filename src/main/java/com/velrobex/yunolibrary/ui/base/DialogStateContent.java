/*
 * A Compose content lambda that takes a Composer and change flags and draws the shared overlays of
 * a BaseComposeActivity from its view model's uiState. Each composition first calls
 * ObserveViewModel, then remembers the uiState's MutableState objects for progress visibility and
 * for the alert's visibility, title, message, confirm text and dismiss text. The progress flag
 * drives an AnimatedVisibility around ProgressLoader, whose dismiss callback calls the activity's
 * dismissProgress. The alert flag drives a second AnimatedVisibility around AlertDialogContent,
 * which receives the remembered strings plus the activity's request, confirm and dismiss
 * callbacks.
 */
package com.velrobex.yunolibrary.ui.base;

import app.basecompose.BaseComposeUiState;
import app.basecompose.BaseComposeViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.basecompose.ComposeCalls;

public final class DialogStateContent extends Lambda implements Function2 {

    public DialogStateContent(BaseComposeActivity<BaseComposeViewModel> activity) {
        // The arity of 2 matches Function2, so invoke receives a Composer and a boxed int of
        // change flags.
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer $composer = (Composer) composerObject;
        int $changed = ((Number) changedObject).intValue();
        // & binds tighter than ^, so the test is (changed & 11) == 2, and the body is skipped only
        // then and while the composer allows skipping. For example, changed 2 with skipping true
        // skips, while changed 3 composes.
        if (($changed & 11 ^ 2) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            BaseComposeActivity activity = this.activity;
            // Runs on every composition that is not skipped, before any overlay reads uiState.
            activity.ObserveViewModel(activity.getViewModel(), $composer, 64);
            BaseComposeUiState uiState = this.activity.getViewModel().uiState;

            // each state holder is remembered across recompositions
            $composer.startReplaceableGroup(-3687241);
            // On first composition rememberedValue returns the Composer.Companion.getEmpty()
            // sentinel, so the uiState object is stored, and later compositions get the same
            // object back; if uiState later holds a different MutableState object, this slot keeps
            // the first one.
            Object progressState = $composer.rememberedValue();
            // Fetched once and compared by identity in all five remember blocks below.
            Object empty = Composer.Companion.getEmpty();
            if (progressState == empty) {
                progressState = uiState.progressDialogVisibility;
                $composer.updateRememberedValue(progressState);
            }
            $composer.endReplaceableGroup();
            MutableState isProgressLoaderVisible$delegate = (MutableState) progressState;

            // Reading getValue here ties this composition to the progress flag, so changing the
            // flag in uiState shows or hides the loader.
            ComposeCalls.AnimatedVisibility((Boolean) isProgressLoaderVisible$delegate.getValue(), null, null, null, (Function3) ComposableLambdaKt.composableLambda($composer, -819894050, true, new Function3() {
                public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer $composer, int $changed) {
                    Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
                    // Adapts the activity's dismissProgress to the Function0 callback that
                    // ProgressLoader takes, and invoke returns Unit.INSTANCE.
                    Function0<Unit> onProgressDismiss = new Function0<Unit>() {
                        public final void dismiss() {
                            activity.dismissProgress();
                        }

                        @Override
                        public Unit invoke() {
                            this.dismiss();
                            return Unit.INSTANCE;
                        }
                    };
                    activity.ProgressLoader(onProgressDismiss, $composer, 64);
                }

                @Override
                public Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
                    this.invoke((AnimatedVisibilityScope) scopeObject, (Composer) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }
            }), $composer, 24576, 14);

            $composer.startReplaceableGroup(-3687241);
            Object alertVisibleState = $composer.rememberedValue();
            // Uses the same sentinel check as the progress slot; each alert state has its own
            // replaceable group, and these groups share one key, so their order must stay fixed
            // across compositions.
            if (alertVisibleState == empty) {
                alertVisibleState = uiState.alertDialogVisibility;
                $composer.updateRememberedValue(alertVisibleState);
            }
            $composer.endReplaceableGroup();
            MutableState alertDialogVisible$delegate = (MutableState) alertVisibleState;

            $composer.startReplaceableGroup(-3687241);
            Object titleState = $composer.rememberedValue();
            if (titleState == empty) {
                titleState = uiState.alertDialogTitle;
                $composer.updateRememberedValue(titleState);
            }
            $composer.endReplaceableGroup();
            MutableState alertDialogTitle$delegate = (MutableState) titleState;

            $composer.startReplaceableGroup(-3687241);
            Object messageState = $composer.rememberedValue();
            if (messageState == empty) {
                messageState = uiState.alertDialogMessage;
                $composer.updateRememberedValue(messageState);
            }
            $composer.endReplaceableGroup();
            MutableState alertDialogMessage$delegate = (MutableState) messageState;

            $composer.startReplaceableGroup(-3687241);
            Object confirmTextState = $composer.rememberedValue();
            if (confirmTextState == empty) {
                confirmTextState = uiState.alertDialogConfirmText;
                $composer.updateRememberedValue(confirmTextState);
            }
            $composer.endReplaceableGroup();
            MutableState alertDialogConfirmText$delegate = (MutableState) confirmTextState;

            $composer.startReplaceableGroup(-3687241);
            Object dismissTextState = $composer.rememberedValue();
            if (dismissTextState == empty) {
                dismissTextState = uiState.alertDialogDismissText;
                $composer.updateRememberedValue(dismissTextState);
            }
            $composer.endReplaceableGroup();
            MutableState alertDialogDismissText$delegate = (MutableState) dismissTextState;

            // Dialog content is composed only while the alert flag is true, and the four strings
            // are read inside the inner lambda each time it composes.
            ComposeCalls.AnimatedVisibility((Boolean) alertDialogVisible$delegate.getValue(), null, null, null, (Function3) ComposableLambdaKt.composableLambda($composer, -819890636, true, new Function3() {
                public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer $composer, int $changed) {
                    Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
                    activity.AlertDialogContent(activity.onAlertDialogDismissRequest,
                            (String) alertDialogTitle$delegate.getValue(),
                            (String) alertDialogMessage$delegate.getValue(),
                            (String) alertDialogConfirmText$delegate.getValue(),
                            (String) alertDialogDismissText$delegate.getValue(),
                            activity.onAlertDialogConfirm, activity.onAlertDialogDismiss, $composer, 16777216);
                }

                @Override
                public Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
                    this.invoke((AnimatedVisibilityScope) scopeObject, (Composer) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }
            }), $composer, 24576, 14);
        }

        return Unit.INSTANCE;
    }

    /**
     * The host whose view model, overlays and callbacks are used, fixed at construction.
     */
    public final BaseComposeActivity<BaseComposeViewModel> activity;
}
