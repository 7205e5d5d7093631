/*
 * Delete callback that receives one Birthday, marks the view as loading and starts
 * DeleteBirthdayCoroutine for that entry on the view model's scope.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday;

import com.velrobex.calendardatamodel.model.birthday.Birthday;

import java.util.Objects;

import app.basecompose.BaseComposeView;
import app.birthday.DeleteBirthdayCoroutine;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DeleteBirthdayAction extends Lambda implements Function1 {
    public final BirthdayViewModel $viewModel;

    public DeleteBirthdayAction(BirthdayViewModel birthdayViewModel) {
        super(1);
        this.$viewModel = birthdayViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        Birthday birthday = (Birthday) obj;
        // The cast above throws ClassCastException for an argument that is not a Birthday; this
        // check throws, naming "it", when the argument is null.
        Intrinsics.checkNotNullParameter(birthday, "it");
        BirthdayViewModel viewModel = this.$viewModel;
        Objects.requireNonNull(viewModel);
        BaseComposeView view = viewModel.view;
        // With no view attached, the loading call is skipped but the delete still runs.
        if (view != null) {
            view.onLoadingStart();
        }
        // Runs on the IO dispatcher in viewModelScope. invoke returns Unit at once, without
        // waiting for the delete to finish.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteBirthdayCoroutine(birthday, viewModel, null));
        return Unit.INSTANCE;
    }
}
