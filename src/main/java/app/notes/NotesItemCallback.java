/*
 * Handles item actions from the notes cards for MainNotesActivity. A delete click only opens a
 * confirmation dialog, whose OK button is handled by DeleteConfirmListener. An item click asks the
 * view to show the note's date, and a note edit launches UpdateNoteCoroutine in the view model's
 * scope. Add and more clicks do nothing.
 */
package app.notes;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import com.velrobex.yunocalendar.revamp.ui.notes.MainNotesActivity;
import com.velrobex.yunocalendar.revamp.ui.notes.MainNotesView;
import com.velrobex.yunocalendar.revamp.ui.notes.MainNotesViewModel;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import java.util.Objects;

import cards.CardViewModel;
import datamanager.DataManager;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import years.CalendarYears;

public final class NotesItemCallback implements CardViewModel.ItemListener {
    public final MainNotesActivity activity;

    public NotesItemCallback(MainNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddClick() {
    }

    @Override
    public void onDeleteClick(CalendarNotes2 item, int position) {
        MainNotesActivity mainNotesActivity = this.activity;
        String string = mainNotesActivity.getString(R.string.notes_delete);
        String string2 = mainNotesActivity.getString(R.string.are_you_sure);
        String string3 = mainNotesActivity.getString(android.R.string.ok);
        String string4 = mainNotesActivity.getString(android.R.string.cancel);
        // Nothing is deleted at this point, and the cancel button gets no listener.
        mainNotesActivity.showConfirmDialog(string, string2, string3, string4, new DeleteConfirmListener(mainNotesActivity, item, position), null);
    }

    @Override
    public void onItemClick(CalendarNotes2 item, int position) {
        BaseViewModel model = this.activity.getViewModel();
        // Throws NullPointerException when the activity has no view model.
        Objects.requireNonNull(model);
        // only open the date when its year is one the app has calendar data for
        if (CalendarYears.availableYears(((DataManager) model.dataManager).getCalendarConfig())
                .contains(item.getCalendar().get(1))) {
            // The view is reached through the view model's navigator. If no view is attached, the
            // click has no effect.
            MainNotesView view = (MainNotesView) model.navigator;
            if (view != null) {
                view.showDate(item.getCalendar());
            }
        }
    }

    @Override
    public void onMoreClick() {
    }

    @Override
    public void onNoteChanged(CalendarNotes2 item, int position, boolean isInput) {
        MainNotesViewModel model = this.activity.getViewModel();
        Objects.requireNonNull(model);
        // The item, position and isInput flag are passed unchanged to the coroutine, which runs in
        // the view model's scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateNoteCoroutine(model, item, isInput, position, null));
    }
}
