/*
 * Fills an AnimatedVisibility scope with the birthday screen's top app bar. The title comes from
 * BirthdayComposableSingletons. The third argument wraps BirthdayScreenContent around the view
 * model. The fourth wraps BirthdayTopAppBarContent, which gets the dialog, name and confirm
 * states, the view model and the notification flag so its buttons can change them. The change
 * flags are read but never checked, so this lambda has no skip path of its own.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday;

import app.birthday.BirthdayColors;
import app.birthday.BirthdayComposableSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.basecompose.ComposeCalls;

public final class BirthdayScreenContent2 extends Lambda implements Function3 {
    public final BirthdayViewModel $viewModel;
    public final MutableState<Boolean> $showDialogState;
    public final MutableState<String> $nameState;
    public final MutableState<Boolean> $confirmDialogState;
    public final State<Boolean> $isNotificationEnabled;

    public BirthdayScreenContent2(BirthdayViewModel BirthdayViewModel, MutableState<Boolean> mutableState, MutableState<String> mutableState2, MutableState<Boolean> mutableState3, State<Boolean> state) {
        super(3);
        this.$viewModel = BirthdayViewModel;
        this.$showDialogState = mutableState;
        this.$nameState = mutableState2;
        this.$confirmDialogState = mutableState3;
        this.$isNotificationEnabled = state;
    }

    @Override
    public Object invoke(Object arg1, Object obj, Object obj2) {
        AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) arg1;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        long j = BirthdayColors.topAppBar;
        // Each composableLambda call has a fixed key with tracking turned on. On every
        // recomposition the same wrapper is found again at its key and only the captured lambda
        // inside it is replaced.
        ComposeCalls.TopAppBar(BirthdayComposableSingletons.title, null, (Function2) ComposableLambdaKt.composableLambda(composer, -819889796, true, new BirthdayScreenContent(this.$viewModel)),
                (Function3) ComposableLambdaKt.composableLambda(composer, -819902682, true, new BirthdayTopAppBarContent(this.$showDialogState, this.$nameState, this.$confirmDialogState, this.$viewModel, this.$isNotificationEnabled)), j, 0L, 0.0F, composer, 28032, 98);
        return Unit.INSTANCE;
    }
}
