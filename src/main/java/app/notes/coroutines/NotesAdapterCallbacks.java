/*
 * Routes the notes list's row actions to NotesFragment and its NotesViewModel. A delete opens a
 * confirmation dialog whose OK listener launches the delete. Add and supported reminder toggles
 * show progress and launch coroutine tasks in the view model scope. A row tap passes the note's
 * date to the navigator unless the year is marked unavailable. Each callback fetches the view
 * model through the fragment when it runs, so it uses the instance the fragment holds at that
 * moment.
 */
package app.notes.coroutines;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import com.velrobex.yunocalendar.revamp.ui.notes.notesitemfragment.NotesItemView;
import com.velrobex.yunocalendar.revamp.ui.notes.notesitemfragment.NotesViewModel;
import com.velrobex.yunolibrary.ui.base.BaseView;

import notesadapter.NotesViewHolder;

public final class NotesAdapterCallbacks implements NotesViewHolder.Callbacks {
    public final NotesFragment fragment;

    public NotesAdapterCallbacks(NotesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDeleteClick(CalendarNotes2 item, int index) {
        NotesFragment notesFragment = this.fragment;
        String title = notesFragment.getString(R.string.notes_delete);
        String message = this.fragment.getString(R.string.are_you_sure);
        String positive = this.fragment.getString(android.R.string.ok);
        String negative = this.fragment.getString(android.R.string.cancel);
        NotesFragment listenerFragment = this.fragment;
        notesFragment.showConfirmDialog(title, message, positive, negative,
                new DeleteConfirmListener(listenerFragment, item, index), null);
    }

    @Override
    public void onItemClick(CalendarNotes2 item, int index) {
        NotesViewModel viewModel = fragment.getViewModel();
        // NotesFragment.onCreate sets yearUnavailable when the year is not among the data
        // manager's note years; taps on such a page do nothing.
        if (!viewModel.yearUnavailable) {
            Object navigator = viewModel.navigator;
            ((NotesItemView) navigator).onDateSelected(item.getCalendar());
        }
    }

    @Override
    public void onAddClick() {
        NotesViewModel viewModel = fragment.getViewModel();
        BaseView view = (NotesItemView) viewModel.navigator;
        if (view != null) {
            view.showProgress();
        }
        // The add action launches a SyncNotesTask that is given only the view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SyncNotesTask(viewModel, null));
    }

    @Override
    public void onReminderToggled(CalendarNotes2 item, int index, boolean isChecked) {
        NotesViewModel viewModel = fragment.getViewModel();
        // Reminder support is a per-note flag, which NotesFragment refreshes on every loaded note
        // when it gets an UpdateAllNotesFragmentReminderEnabledEvent. When it is false, no task
        // runs and the user only sees a toast.
        if (item.isReminderFunctionSupported()) {
            BaseView view = (NotesItemView) viewModel.navigator;
            if (view != null) {
                view.showProgress();
            }
            // The task gets the note, the new checked state and the row index.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new ToggleReminderTask(viewModel, item, isChecked, index, null));
        } else {
            BaseView view = (NotesItemView) viewModel.navigator;
            if (view != null) {
                view.showToastRes(R.string.pref_reminder_summary_not_enabled);
            }
        }
    }

    @Override
    public void onEmptyAction() {}
}
