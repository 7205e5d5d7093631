/*
 * Acts as an Rx Consumer that ignores the emitted value. It tells the view model's attached view
 * that notes for the captured year, month and key have loaded, and does nothing when no view is
 * attached.
 */
package app.notes;

import com.velrobex.yunocalendar.revamp.ui.notes.MainNotesView;
import com.velrobex.yunocalendar.revamp.ui.notes.MainNotesViewModel;

import io.reactivex.rxjava3.functions.Consumer;

public final class NotesLoadCallback implements Consumer {
    public final MainNotesViewModel viewModel;
    public final int year;
    public final int month;
    public final String key;

    public NotesLoadCallback(MainNotesViewModel mainNotesViewModel, int i, int i2, String str) {
        this.viewModel = mainNotesViewModel;
        this.year = i;
        this.month = i2;
        this.key = str;
    }

    @Override
    public final void accept(Object value) {
        MainNotesView view = (MainNotesView) this.viewModel.navigator;
        if (view != null) {
            view.onNotesLoaded(this.year, this.month, this.key);
        }
    }
}
