package model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.calendar.CalendarItem;

/**
 * The details shown in the almanac details dialog: a title, an optional description and the list
 * of calendar items. The header of layout_fragment_details is bound to observableTitle and
 * isDescriptionVisible; the list observes items.
 */
public class DetailsItem {
    public final ObservableField<String> observableTitle = new ObservableField<>("");
    public final ObservableBoolean isDescriptionVisible = new ObservableBoolean(false);
    public String title;
    public String description;
    public final MutableLiveData<List<CalendarItem>> items = new MutableLiveData<>();
    public Callback listener;

    /**
     * Receives the interactions with the details; the screen implements the ones it handles.
     */
    public interface Callback {
    }
}
