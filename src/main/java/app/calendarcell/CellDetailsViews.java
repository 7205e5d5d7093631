package app.calendarcell;

import androidx.databinding.Observable;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrobex.calendardatamodel.model.birthday.Birthday;
import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsCoroutinesKt;
import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsNavigator;
import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsViewModel;

import java.util.ArrayList;
import java.util.List;

import databinding.CalendarCellDetailsBinding;

/**
 * Wires a day's details layout to its view model, for the full-screen and the bottom-sheet
 * fragments alike: the holiday and birthday lists, the close, delete-note and reminder controls.
 */
public final class CellDetailsViews {

    public final CalendarCellDetailsBinding binding;

    public final CalendarCellDetailsViewModel viewModel;

    public final DetailRowAdapter holidayAdapter = new DetailRowAdapter();

    public final DetailRowAdapter birthdayAdapter = new DetailRowAdapter();

    /**
     * Refreshes a holiday's row when its region text arrives.
     */
    public final Observable.OnPropertyChangedCallback regionCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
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
            if (button.isPressed() && checked != viewModel.notesReminderEnabled.get()) {
                CalendarCellDetailsCoroutinesKt.setNotesReminder(viewModel, checked);
            }
        });
        viewModel.holidays.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<HolidayRow>>() {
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
        });
        viewModel.birthdays.observe(owner, this::showBirthdays);
        showHolidays();
    }

    public void showHolidays() {
        List<String> titles = new ArrayList<>();
        List<String> regions = new ArrayList<>();
        for (HolidayRow row : viewModel.holidays) {
            row.target.holidayText.removeOnPropertyChangedCallback(regionCallback);
            row.target.holidayText.addOnPropertyChangedCallback(regionCallback);
            titles.add(row.title);
            regions.add(row.target.holidayText.get());
        }
        holidayAdapter.setRows(titles, regions);
    }

    /**
     * A birthday's content holds its names separated by "§".
     */
    public void showBirthdays(List<Birthday> birthdays) {
        List<String> names = new ArrayList<>();
        if (birthdays != null) {
            for (Birthday birthday : birthdays) {
                for (String name : birthday.getContent().split("§")) {
                    if (!name.trim().isEmpty()) {
                        names.add(name.trim());
                    }
                }
            }
        }
        birthdayAdapter.setRows(names, new ArrayList<>());
    }
}
