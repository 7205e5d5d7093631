/*
 * Shows the birthday detail dialog inside an AnimatedVisibility scope when a birthday is held in
 * $birthdayState, and shows nothing when the state is null. The view model and the name, calendar
 * and date-picker states go to the edit action, the view model goes to the delete action, and the
 * dialog flag goes to the dismiss action, so the dialog changes screen state only through these
 * actions. Each invocation opens one replaceable group, whose key depends on the branch taken, and
 * closes it once at the end.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday;

import app.birthday.BirthdayDetailDialogKt;

import com.velrobex.calendardatamodel.model.birthday.Birthday;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class BirthdayAnimatedContent extends Lambda implements Function3 {
    public final MutableState<Birthday> $birthdayState;
    public final MutableState<Boolean> $showDialogState;
    public final BirthdayViewModel $viewModel;
    public final MutableState<String> $nameState;
    public final MutableState<Calendar> $calendarState;
    public final MutableState<Boolean> $showDatePicker;

    public BirthdayAnimatedContent(MutableState<Birthday> mutableState, MutableState<Boolean> mutableState2, BirthdayViewModel BirthdayViewModel, MutableState<String> mutableState3, MutableState<Calendar> mutableState4, MutableState<Boolean> mutableState5) {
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
        AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) arg1;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        Birthday birthday = this.$birthdayState.getValue();
        // A null selection still opens and closes an empty group, so the composer sees balanced
        // groups in both cases. The two distinct keys let Compose tell the branches apart when the
        // selection switches between null and a birthday.
        if (birthday == null) {
            composer.startReplaceableGroup(1545066267);
        } else {
            composer.startReplaceableGroup(-1335632474);
            MutableState<Boolean> mutableState = this.$showDialogState;
            // The edit and delete actions are built anew on every recomposition, unlike the
            // dismiss action below, which is kept across passes.
            EditBirthdayAction EditBirthdayAction = new EditBirthdayAction(this.$viewModel, this.$nameState, this.$calendarState, this.$showDatePicker);
            DeleteBirthdayAction DeleteBirthdayAction = new DeleteBirthdayAction(this.$viewModel);
            // Remembered dismiss action, recreated only when the dialog state changes
            composer.startReplaceableGroup(-3686930);
            boolean changed = composer.changed(mutableState);
            Object D = composer.rememberedValue();
            // On first composition the slot holds Composer.Companion.getEmpty(), so the action is
            // created then and stored for later passes.
            if (changed || D == Composer.Companion.getEmpty()) {
                D = new ResetFlagAction(mutableState);
                composer.updateRememberedValue(D);
            }
            composer.endReplaceableGroup();
            BirthdayDetailDialogKt.BirthdayDetailDialog(birthday, EditBirthdayAction, DeleteBirthdayAction, (Function0) D, composer, 8);
        }
        // This single end call closes whichever group the branch above opened; removing it would
        // leave the groups unbalanced.
        composer.endReplaceableGroup();
        return Unit.INSTANCE;
    }
}
