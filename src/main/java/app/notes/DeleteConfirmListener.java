/*
 * Deletes a note once the user confirms the dialog opened by NotesItemCallback. The click shows
 * the view's progress indicator if a view is attached, then launches DeleteNoteCoroutine in the
 * view model's scope, so the deletion runs there and is cancelled if that scope is cleared.
 */
package app.notes;

import android.content.DialogInterface;

import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import com.velrobex.yunocalendar.revamp.ui.notes.MainNotesActivity;
import com.velrobex.yunocalendar.revamp.ui.notes.MainNotesView;
import com.velrobex.yunocalendar.revamp.ui.notes.MainNotesViewModel;
import com.velrobex.yunolibrary.ui.base.BaseView;

import java.util.Objects;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final MainNotesActivity activity;
    public final CalendarNotes2 notes;

    public DeleteConfirmListener(MainNotesActivity activity, CalendarNotes2 notes, int position) {
        this.activity = activity;
        this.notes = notes;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        MainNotesViewModel model = this.activity.getViewModel();
        CalendarNotes2 notes = this.notes;
        // Throws NullPointerException if the activity has no view model.
        Objects.requireNonNull(model);
        BaseView view = (MainNotesView) model.navigator;
        if (view != null) {
            view.showProgress();
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteNoteCoroutine(model, notes, null));
    }
}
