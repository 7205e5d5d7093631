/*
 * Handles the OK button of the delete-note dialog. It shows progress through the view model's
 * navigator and starts a DeleteNoteTask coroutine in the view model's scope for the chosen note.
 */
package app.notes.coroutines;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import com.velrobex.yunocalendar.revamp.ui.notes.notesitemfragment.NotesItemView;
import com.velrobex.yunocalendar.revamp.ui.notes.notesitemfragment.NotesViewModel;
import com.velrobex.yunolibrary.ui.base.BaseView;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final NotesFragment fragment;
    public final CalendarNotes2 item;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        NotesViewModel viewModel = fragment.getViewModel();
        // The progress call is skipped when no navigator is set, but the delete task is launched
        // either way.
        BaseView view = (NotesItemView) viewModel.navigator;
        if (view != null) {
            view.showProgress();
        }
        // The task runs in viewModelScope, so it is cancelled when the view model is cleared, not
        // when the dialog closes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new DeleteNoteTask(viewModel, item, null));
    }

    public DeleteConfirmListener(NotesFragment fragment, CalendarNotes2 item, int position) {
        this.fragment = fragment;
        this.item = item;
    }
}
