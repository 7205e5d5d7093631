/*
 * Passes a birthday to BirthdayClickCoroutine, launched in the view model's coroutine scope.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday;

import app.birthday.BirthdayClickCoroutine;

import com.velrobex.calendardatamodel.model.birthday.Birthday;

import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SaveBirthdayHandler extends Lambda implements Function1 {
    public final BirthdayViewModel $viewModel;

    public SaveBirthdayHandler(BirthdayViewModel BirthdayViewModel) {
        super(1);
        this.$viewModel = BirthdayViewModel;
    }

    @Override
    public Object invoke(Object p0) {
        Birthday it = (Birthday) p0;
        // A null birthday throws here, before any coroutine starts.
        Intrinsics.checkNotNullParameter(it, "it");
        com.velrobex.calendardatamodel.model.birthday.Birthday birthday = it;
        BirthdayViewModel BirthdayViewModel = this.$viewModel;
        // The coroutine runs on Dispatchers.getIO(), in the scope from i.c_2.k(viewModel). This returns before
        // that work finishes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(BirthdayViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new BirthdayClickCoroutine(BirthdayViewModel, birthday, null));
        return Unit.INSTANCE;
    }
}
