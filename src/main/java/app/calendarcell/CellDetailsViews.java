/*
 * Binds the details layout to its view model. bind gives each recycler view a layout manager and
 * adapter, wires the buttons and the reminder switch, and subscribes to the view model's holidays,
 * birthdays, calendar events and almanac, each feeding its own adapter. Holidays are an observable
 * list whose rows each carry a region field. showHolidays rebuilds all holiday rows on any list
 * change or region change, and hooks regionCallback onto each row's field as it goes. The other
 * sources are LiveData tied to the owner; the holiday list callback is removed by hand at
 * ON_DESTROY.
 */
package app.calendarcell;

import androidx.databinding.Observable;
import androidx.databinding.ObservableList;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrobex.calendardatamodel.model.birthday.Birthday;
import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsCoroutinesKt;
import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsNavigator;
import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsViewModel;

import java.util.ArrayList;
import java.util.List;

import databinding.CalendarCellDetailsBinding;
import databinding.CalendarCellDetailsBindingImpl;
import events.CalendarEvent;
import ui.calendar.details.CalendarDetailsAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.activity.CalendarEventsActivity;
import com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacActivity;
import com.velrobex.yunocalendar.revamp.ui.birthday.BirthdayActivity;
import com.velrobex.yunocalendar.revamp.ui.notes.MainNotesActivity;
import com.velrobex.yunocalendar.revamp.ui.flightsearch.FlightSearchActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Wires a day's details layout to its view model, for the full-screen and the bottom-sheet
 * fragments alike: the holiday, birthday and almanac activity lists, the close, delete-note and
 * reminder controls.
 */
public final class CellDetailsViews {

    public final CalendarCellDetailsBinding binding;

    public final CalendarCellDetailsViewModel viewModel;

    public final DetailRowAdapter holidayAdapter = new DetailRowAdapter();

    public final DetailRowAdapter birthdayAdapter = new DetailRowAdapter();

    /** The day's suitable (yi) activities of the almanac. */
    public final DetailRowAdapter favourableAdapter = new DetailRowAdapter();

    /** The day's activities to avoid (ji). */
    public final DetailRowAdapter unfavourableAdapter = new DetailRowAdapter();

    public final CalendarDetailsAdapter eventsAdapter = new CalendarDetailsAdapter(new ArrayList<>());

    /**
     * Refreshes a holiday's row when its region text arrives.
     */
    public final Observable.OnPropertyChangedCallback regionCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // A change in any one row's region redraws every holiday row, since setRows replaces
            // the whole list.
            showHolidays();
        }
    };

    public CellDetailsViews(CalendarCellDetailsBinding binding, CalendarCellDetailsViewModel viewModel) {
        this.binding = binding;
        this.viewModel = viewModel;
    }

    public void bind(LifecycleOwner owner, final CalendarCellDetailsNavigator navigator) {
        binding.festivalsRecycler.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        binding.festivalsRecycler.setAdapter(holidayAdapter);
        binding.birthdaysRecycler.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        binding.birthdaysRecycler.setAdapter(birthdayAdapter);
        binding.closeIcon.setOnClickListener(v -> navigator.dismiss());
        binding.deleteNoteIcon.setOnClickListener(v -> navigator.showDeleteConfirmation());
        binding.notesReminderSwitch.setOnCheckedChangeListener((button, checked) -> {
            // isPressed is true only while the user touches the switch, so a change set in code
            // does not write back. The second test skips a tap that leaves the value the view
            // model already holds.
            if (button.isPressed() && checked != viewModel.notesReminderEnabled.get()) {
                CalendarCellDetailsCoroutinesKt.setNotesReminder(viewModel, checked);
            }
        });
        // Every kind of change leads to the same full rebuild; the positions and counts passed in
        // are not used.
        final ObservableList.OnListChangedCallback<ObservableList<HolidayRow>> holidaysCallback = new ObservableList.OnListChangedCallback<ObservableList<HolidayRow>>() {
            @Override
            public void onChanged(ObservableList<HolidayRow> sender) {
                showHolidays();
            }

            @Override
            public void onItemRangeChanged(ObservableList<HolidayRow> sender, int positionStart, int itemCount) {
                showHolidays();
            }

            @Override
            public void onItemRangeInserted(ObservableList<HolidayRow> sender, int positionStart, int itemCount) {
                showHolidays();
            }

            @Override
            public void onItemRangeMoved(ObservableList<HolidayRow> sender, int fromPosition, int toPosition, int itemCount) {
                showHolidays();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<HolidayRow> sender, int positionStart, int itemCount) {
                showHolidays();
            }
        };
        viewModel.holidays.addOnListChangedCallback(holidaysCallback);
        // The list lives in the view model, which can outlive the owner's views, so the callback
        // is dropped at ON_DESTROY rather than left calling into a gone layout.
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                viewModel.holidays.removeOnListChangedCallback(holidaysCallback);
            }
        });
        viewModel.birthdays.observe(owner, this::showBirthdays);
        // Draws the rows already in the list, since the callback fires only on later changes.
        showHolidays();
        binding.eventsRecycler.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        binding.eventsRecycler.setAdapter(eventsAdapter);
        viewModel.calendarEvents.observe(owner, this::showCalendarEvents);
        binding.favourableActivitiesRecycler.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        binding.favourableActivitiesRecycler.setAdapter(favourableAdapter);
        binding.unfavourableActivitiesRecycler.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        binding.unfavourableActivitiesRecycler.setAdapter(unfavourableAdapter);
        viewModel.almanac.observe(owner, info -> {
            // A null almanac empties both lists; each activity is shown by its String.valueOf,
            // with no second line.
            favourableAdapter.setRows(activities(info == null ? null : info.lunar.yiActivities), new ArrayList<>());
            unfavourableAdapter.setRows(activities(info == null ? null : info.lunar.jiActivities), new ArrayList<>());
        });
        binding.eventsActionButton.setOnClickListener(v -> CalendarEventsActivity.start(activityOf(v), dayKey()));
        binding.findFlightsButton.setOnClickListener(v -> FlightSearchActivity.Companion.start(activityOf(v), dayKey(), false));
        // The notes screen opens on the day, ready to write its note; a birthday opens the birthdays.
        binding.notesText.setOnClickListener(this::openNotes);
        // The lunar date opens the day's almanac.
        binding.chineseLunarDateText.setOnClickListener(v -> AlmanacActivity.start(activityOf(v), viewModel.calendar));
        binding.getRoot().findViewById(R.id.button_write_note).setOnClickListener(this::openNotes);
        // Any birthday row opens the birthday screen; the tapped position is not used.
        birthdayAdapter.listener = position -> binding.getRoot().getContext().startActivity(
                new Intent(binding.getRoot().getContext(), BirthdayActivity.class));
    }

    public void openNotes(View view) {
        // Falls back to now when the view model has no day yet.
        Calendar day = viewModel.calendar != null ? viewModel.calendar : Calendar.getInstance();
        MainNotesActivity.Companion.startForDate(activityOf(view), day, MainNotesActivity.REQUEST_NOTES);
    }

    /**
     * The day's device-calendar events; the section is hidden when there are none.
     */
    public void showCalendarEvents(List<CalendarEvent> events) {
        // Copied into a new list, so the adapter holds its own list apart from the one the
        // LiveData delivered.
        eventsAdapter.items = events == null ? new ArrayList<>() : new ArrayList<>(events);
        eventsAdapter.notifyDataSetChanged();
        // eventsLayout is reached only through the Impl class; with any other binding the
        // section's visibility is left as it is.
        if (binding instanceof CalendarCellDetailsBindingImpl) {
            ((CalendarCellDetailsBindingImpl) binding).eventsLayout.setVisibility(eventsAdapter.items.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    /** The shown day as yyyyMMdd, today's before a day is set. */
    public String dayKey() {
        Calendar day = viewModel.calendar != null ? viewModel.calendar : Calendar.getInstance();
        // Month and day are padded to two digits, and Locale.US keeps the digits ASCII whatever
        // the device's locale.
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(day.getTime());
    }

    private static Activity activityOf(View view) {
        Context context = view.getContext();
        // Unwraps wrapper contexts until an Activity or a non-wrapper is reached. If that last
        // context is not an Activity, the cast below throws; a null base context ends the loop and
        // returns null.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    public void showHolidays() {
        List<String> titles = new ArrayList<>();
        List<String> regions = new ArrayList<>();
        for (HolidayRow row : viewModel.holidays) {
            // Removing first leaves exactly one registration per row, however many times
            // showHolidays runs.
            row.target.holidayText.removeOnPropertyChangedCallback(regionCallback);
            row.target.holidayText.addOnPropertyChangedCallback(regionCallback);
            titles.add(row.title);
            // A region not read yet is whatever the field holds, and DetailRowAdapter hides a null
            // or empty second line.
            regions.add(row.target.holidayText.get());
        }
        holidayAdapter.setRows(titles, regions);
    }

    private static List<String> activities(List<?> items) {
        List<String> names = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                names.add(String.valueOf(item));
            }
        }
        return names;
    }

    /**
     * A birthday's content holds its names separated by "§".
     */
    public void showBirthdays(List<Birthday> birthdays) {
        List<String> names = new ArrayList<>();
        if (birthdays != null) {
            for (Birthday birthday : birthdays) {
                // Each piece is trimmed and blanks are dropped, e.g. content "A§ B §" gives the
                // rows "A" and "B".
                for (String name : birthday.getContent().split("§")) {
                    if (!name.trim().isEmpty()) {
                        names.add(name.trim());
                    }
                }
            }
        }
        // Birthdays get no second line, so the empty subtitle list hides it on every row.
        birthdayAdapter.setRows(names, new ArrayList<>());
    }
}
