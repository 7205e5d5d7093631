/*
 * Shows one month's holidays as a list and opens a tapped holiday's day details. newInstance
 * stores the year and month as arguments, and onViewCreated copies them into the HolidayViewModel,
 * wires the adapter and observes the view model's holidays, loading them only if they are not
 * loaded yet. showHolidays builds one HolidayRow per holiday, starts a regions lookup that fills
 * the row's holidayText, and redraws through showRows whenever that text changes. openDetails
 * reads the year's data off the main thread, finds the holiday's cell and starts the details
 * activity with it.
 */
package holidays;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.CalvoRio;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.base.BaseNavigator;
import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsActivity;
import com.velrobex.yunocalendar.revamp.ui.calendarmonth.CalendarMonthViewModel;
import com.velrobex.yunocalendar.revamp.ui.holiday.holidayitemfragment.HolidayViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import app.calendar.util.CalendarLabels;
import app.calendarcell.DetailRowAdapter;
import app.calendarcell.HolidayRow;
import app.calvorio.CellDetailsUpdater;
import app.model.CalendarCellItem;
import app.settings2.LanguagePrefs;
import databinding.HolidayListBinding;
import logging.AppLogger;

/**
 * A month's page of the holiday list: each holiday's name, date and regions. Tapping one opens its
 * day's details.
 */
public class HolidayListFragment extends Hilt_HolidayListFragment<HolidayListBinding, HolidayViewModel>
        implements BaseNavigator {

    /**
     * Set lazily by getViewModel and reused afterwards.
     */
    public HolidayViewModel viewModel;

    public HolidayListBinding binding;

    public final DetailRowAdapter adapter = new DetailRowAdapter();

    /**
     * Kept in the same order as the titles handed to the adapter, so an adapter position indexes
     * it directly.
     */
    public final List<HolidayRow> rows = new ArrayList<>();

    public static HolidayListFragment newInstance(int year, int month) {
        HolidayListFragment fragment = new HolidayListFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("year", year);
        arguments.putInt("month", month);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_holiday_list;
    }

    @Override
    public HolidayViewModel getViewModel() {
        // The provider goes through the Hilt factory set up in the base class, so repeated calls
        // return the same view model.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(HolidayViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = viewDataBinding;
        HolidayViewModel model = getViewModel();
        model.navigator = this;
        // A stored argument wins; the view model's current year or month stays only when the
        // argument is missing.
        model.year = requireArguments().getInt("year", model.year);
        model.month = requireArguments().getInt("month", model.month);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        // The tapped position picks the row, and its day is what openDetails looks up.
        adapter.listener = position -> openDetails(rows.get(position).day);
        model.holidays.observe(getViewLifecycleOwner(), this::showHolidays);
        // contentLoaded keeps a view recreated over a surviving view model from loading the
        // holidays again.
        if (!model.contentLoaded.get()) {
            model.loadHolidays();
        }
    }

    @SuppressWarnings("unchecked")
    public void showHolidays(List<CalvoRio> holidays) {
        // The rows are rebuilt from scratch on each emission of the holidays.
        rows.clear();
        String language = LanguagePrefs.getPreferredLanguage(requireContext());
        for (CalvoRio day : holidays) {
            HolidayRow row = new HolidayRow(day, CalendarLabels.getFestTitle(language, day));
            rows.add(row);
            // Region text arrives after the first showRows, so each change to a row's text redraws
            // the whole list.
            row.target.holidayText.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                    showRows();
                }
            });
            // Regions load on the io scheduler and CellDetailsUpdater fills row.target on the ui
            // thread; an error is only logged, so that row keeps showing its date alone.
            getViewModel().compositeDisposable.add(getViewModel().dataManager.getRegions()
                    .subscribeOn(getViewModel().schedulerProvider.io())
                    .observeOn(getViewModel().schedulerProvider.ui())
                    .subscribe(new CellDetailsUpdater(row.target, day, requireContext(), getViewModel().dataManager),
                            throwable -> AppLogger.error((Throwable) throwable)));
        }
        // Draws every row at once with dates only; the region text follows through the callbacks.
        showRows();
    }

    /**
     * Each holiday's name over its date and region text.
     */
    public void showRows() {
        SimpleDateFormat format = new SimpleDateFormat(getString(R.string.holiday_list_item_date_format_pattern),
                LanguagePrefs.getPreferredLocale(requireContext()));
        List<String> titles = new ArrayList<>();
        List<String> subtitles = new ArrayList<>();
        for (HolidayRow row : rows) {
            titles.add(row.title);
            String regions = row.target.holidayText.get();
            String date = format.format(row.day.getDateTime().getTime());
            // With regions the subtitle is the date, a newline, then the regions; null or empty
            // regions leave the date alone.
            subtitles.add(regions == null || regions.isEmpty() ? date : date + "\n" + regions);
        }
        adapter.setRows(titles, subtitles);
    }

    /**
     * Opens the details of the holiday's day, read from the year's file.
     */
    public void openDetails(CalvoRio day) {
        HolidayViewModel model = getViewModel();
        // The year loads on io; the map finds the holiday's month with
        // CalendarMonthViewModel.findMonth and then the cell whose day matches.
        model.compositeDisposable.add(model.dataManager.getCalYear(day.getYear())
                .map(calYear -> {
                    for (CalCell cell : CalendarMonthViewModel.findMonth(calYear, day.getMonth()).getCalCells()) {
                        if (cell.getDay() == day.getDay()) {
                            return new CalendarCellItem(cell);
                        }
                    }
                    // With no matching cell the stream fails, and the error reaches handleError
                    // instead of opening anything.
                    throw new IllegalStateException("No day for " + day.getYear() + "-" + day.getMonth() + "-" + day.getDay());
                })
                .subscribeOn(model.schedulerProvider.io())
                .observeOn(model.schedulerProvider.ui())
                .subscribe(item -> {
                    // The fragment may have been detached by the time the load finishes; then
                    // nothing is opened.
                    if (getActivity() != null) {
                        Intent intent = new Intent(getActivity(), CalendarCellDetailsActivity.class);
                        // The cell item goes to the details activity as Gson JSON under the
                        // calendarCellData key.
                        intent.putExtra("calendarCellData", new Gson().toJson(item));
                        startActivity(intent);
                    }
                }, throwable -> handleError(throwable)));
    }
}
