/*
 * Builds the three action buttons of the top app bar, in order: notification toggle, search and
 * add. The toggle's icon comes from BirthdayNotificationIconContent and its click from
 * ClearViewModelAction; the other two use fixed icons from BirthdayComposableSingletons.
 * ShowDialogAction sets the search flag, and ClearNameAction empties the name and sets the confirm
 * flag. These two state-only actions are remembered and rebuilt only when a state they capture
 * changes.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday;

import app.birthday.BirthdayComposableSingletons;



import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class BirthdayTopAppBarContent extends Lambda implements Function3 {
    public final MutableState<Boolean> $showDialogState;
    public final MutableState<String> $nameState;
    public final MutableState<Boolean> $confirmDialogState;
    public final BirthdayViewModel $viewModel;
    public final State<Boolean> $isNotificationEnabled;

    public BirthdayTopAppBarContent(MutableState<Boolean> mutableState, MutableState<String> mutableState2, MutableState<Boolean> mutableState3, BirthdayViewModel BirthdayViewModel, State<Boolean> state) {
        super(3);
        this.$showDialogState = mutableState;
        this.$nameState = mutableState2;
        this.$confirmDialogState = mutableState3;
        this.$viewModel = BirthdayViewModel;
        this.$isNotificationEnabled = state;
    }

    @Override
    public Object invoke(Object arg1, Object obj, Object obj2) {
        RowScope TopAppBar = (RowScope) arg1;
        Composer composer = (Composer) obj;
        int changedFlags = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(TopAppBar, "$this$TopAppBar");
        // Skip when nothing changed and the composer allows skipping
        if ((changedFlags & 0x51 ^ 0x10) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The toggle's click action is created anew on each pass, unlike the two remembered
            // actions below.
            IconButtonKt.IconButton(new ClearViewModelAction(this.$viewModel), null, false, null, (Function2) ComposableLambdaKt.composableLambda(composer, -819903271, true, new BirthdayNotificationIconContent(this.$isNotificationEnabled)), composer, 24576, 14);
            MutableState<Boolean> mutableState = this.$showDialogState;
            composer.startReplaceableGroup(-3686930);
            boolean changed = composer.changed(mutableState);
            Object f = composer.rememberedValue();
            // On first composition the slot holds the Empty marker, so the action is built there
            // once before any change check matters.
            if (changed || f == Composer.Companion.getEmpty()) {
                f = new ShowDialogAction(mutableState);
                composer.updateRememberedValue(f);
            }
            composer.endReplaceableGroup();
            IconButtonKt.IconButton((Function0) f, null, false, null, BirthdayComposableSingletons.searchIcon, composer, 0, 14);
            MutableState<String> mutableState2 = this.$nameState;
            MutableState<Boolean> mutableState3 = this.$confirmDialogState;
            composer.startReplaceableGroup(-3686552);
            // The non-short-circuit | makes both changed calls run every time. Each call records
            // its argument in the composer, so skipping the second would put the stored slots out
            // of step.
            boolean changed2 = composer.changed(mutableState2) | composer.changed(mutableState3);
            Object f2 = composer.rememberedValue();
            if (changed2 || f2 == Composer.Companion.getEmpty()) {
                f2 = new ClearNameAction(mutableState2, mutableState3);
                composer.updateRememberedValue(f2);
            }
            composer.endReplaceableGroup();
            IconButtonKt.IconButton((Function0) f2, null, false, null, BirthdayComposableSingletons.addIcon, composer, 0, 14);
        }
        return Unit.INSTANCE;
    }
}
