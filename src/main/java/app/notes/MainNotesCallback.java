/*
 * Serves several roles for MainNotesActivity. It wires the search view to an Rx emitter, forwards
 * each emitted query to the view model's searchNotes, rebuilds the view model's notesList when
 * observed data changes, and handles the date picker result. The type given at construction
 * decides how onChanged reads its value: 3 means a full notes list, and any other value means a
 * Long year. After a date is picked, it selects that date and moves focus and the keyboard to the
 * note input.
 */
package app.notes;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import com.velrobex.yunocalendar.revamp.ui.notes.MainNotesActivity;
import com.velrobex.yunocalendar.revamp.ui.notes.MainNotesViewModel;

import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import databinding.NotesBinding;
import actiondialog.WindowFocusListener;
import io.reactivex.rxjava3.functions.Consumer;
import keyboard.ShowKeyboardTask;
import androidx.lifecycle.Observer;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class MainNotesCallback implements ObservableOnSubscribe, Consumer, DatePickerDialog.OnDateSetListener, Observer {
    public final int type;
    public final MainNotesActivity activity;

    public MainNotesCallback(MainNotesActivity mainNotesActivity, int i) {
        this.type = i;
        this.activity = mainNotesActivity;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        SearchView view = this.activity.searchView;
        // From here on, each query change or submit becomes an item on this emitter.
        view.setOnQueryTextListener(new NotesQueryListener(emitter));
    }

    @Override
    public final void accept(Object value) {
        String query = (String) value;
        MainNotesViewModel model = this.activity.getViewModel();
        // A null query throws here before reaching the view model.
        Objects.requireNonNull(query);
        model.searchNotes(query);
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 3: {
                List list = (List) value;
                MainNotesViewModel model = this.activity.getViewModel();
                // The list is cleared and refilled rather than merged. One extra entry built from
                // yearData's value is then appended after the notes.
                model.notesList.clear();
                model.notesList.addAll(list);
                model.notesList.add(new CalendarNotes2(String.valueOf(model.yearData.getValue()), "", false,
                        Calendar.getInstance(), false));
                return;
            }
            default: {
                long longValue = (Long) value;
                MainNotesViewModel model = this.activity.getViewModel();
                // Nothing is rebuilt while notesData has no value. Otherwise its notes are copied
                // in, and an extra entry built from the received year is appended.
                if (model.notesData.getValue() != null) {
                    model.notesList.clear();
                    List list = model.notesList;
                    Object notes = model.notesData.getValue();
                    Objects.requireNonNull(notes);
                    list.addAll((Collection) notes);
                    model.notesList.add(new CalendarNotes2(String.valueOf(longValue), "", false,
                            Calendar.getInstance(), false));
                }
                return;
            }
        }
    }

    @Override
    public final void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
        Calendar instance = Calendar.getInstance();
        instance.set(1, year);
        instance.set(2, monthOfYear);
        instance.set(5, dayOfMonth);
        this.activity.getViewModel().selectDate(instance);
        // focus the note input and bring up the soft keyboard
        NotesBinding binding = (NotesBinding) this.activity.binding;
        if (binding != null) {
            View view = binding.notes;
            if (view != null) {
                view.requestFocus();
                // The keyboard task is posted only when the window already has focus and the view
                // took it. Without window focus, a listener waits for focus to arrive.
                if (view.hasWindowFocus()) {
                    if (view.isFocused()) {
                        view.post(new ShowKeyboardTask(view));
                    }
                } else {
                    view.getViewTreeObserver().addOnWindowFocusChangeListener(new WindowFocusListener(view));
                }
            }
        }
        ((InputMethodManager) this.activity.getSystemService("input_method")).toggleSoftInput(0, 2);
    }
}
