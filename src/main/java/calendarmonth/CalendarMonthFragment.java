/*
 * Shows one month of the calendar and relays taps on its cells. onCreate fixes the year and month
 * from the arguments. onViewCreated hands them, and this fragment as navigator, to the view model,
 * builds the grid and observes three live lists: the cells, the days with notes and the days with
 * birthdays. Each list replaces the adapter's copy and redraws it. Loading starts unless the view
 * model already holds the month, and onResume loads again once cells are shown. The view model
 * calls back through the CalendarMonthView methods, and the tap handlers pass the chosen cell on
 * as JSON under "calendarCellData".
 */
package calendarmonth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsActivity;
import com.velrobex.yunocalendar.revamp.ui.calendarmonth.CalendarMonthViewModel;
import com.velrobex.yunocalendar.revamp.ui.holiday.MainHolidayActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import adapters.CalendarCellAdapter;
import app.listeners.CalendarCellListener;
import app.model.CalendarCellItem;
import databinding.CalendarMonthBinding;
import settings.CalendarCellDialogFragment;

/**
 * One month of the calendar as a grid of cells (adapters.CalendarCellAdapter). Tapping a day opens
 * its details; a long tap shows the day enlarged.
 */
public class CalendarMonthFragment extends Hilt_CalendarMonthFragment<CalendarMonthBinding, CalendarMonthViewModel>
        implements CalendarMonthView, CalendarCellListener {

    /**
     * Created on first use in getViewModel and scoped to this fragment, so it outlives the
     * fragment's views.
     */
    public CalendarMonthViewModel viewModel;

    /**
     * Set in onViewCreated; showMonthTitle, scrollToToday and showEmptyState read it, so they need
     * the view to exist.
     */
    public CalendarMonthBinding binding;

    /**
     * Where taps on the cells go; this fragment unless a host sets another.
     */
    public CalendarCellListener cellListener = this;

    /**
     * Created in onViewCreated; todayIndex calls its isToday, so it needs the view to exist as
     * well.
     */
    public CalendarCellAdapter adapter;

    public RecyclerView gridView;

    public int year;

    /**
     * 1 to 12.
     */
    public int month;

    public int rowCount;

    /**
     * The layout manager takes this value when it is created, before any list arrives. The cells
     * observer later recomputes it: 42 cells over 6 rows gives 7.
     */
    public int cellsPerRow = 7;

    /**
     * The last cells list delivered, empty until the first load completes; onResume uses that to
     * tell a first start from a return.
     */
    public List<CalendarCellItem> cellItems = new ArrayList<>();

    /**
     * Year and month travel in the arguments, so a recreated fragment shows the same month.
     */
    public static CalendarMonthFragment newInstance(int year, int month) {
        CalendarMonthFragment fragment = new CalendarMonthFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("year", year);
        arguments.putInt("month", month);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_calendar_month;
    }

    @Override
    public CalendarMonthViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(CalendarMonthViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Calendar today = Calendar.getInstance();
        Bundle arguments = getArguments();
        // Without arguments the current year and month are used.
        year = arguments != null ? arguments.getInt("year", today.get(Calendar.YEAR)) : today.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so January's 0 becomes 1 to match the 1 to 12 range.
        month = arguments != null ? arguments.getInt("month", today.get(Calendar.MONTH) + 1) : today.get(Calendar.MONTH) + 1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = viewDataBinding;
        CalendarMonthViewModel model = getViewModel();
        // The navigator lets the view model's callbacks reach this fragment.
        model.navigator = this;
        model.year = year;
        model.month = month;
        adapter = new CalendarCellAdapter(requireContext(), new ArrayList<>(), false);
        // The wrapper reads cellListener on every tap, so a host may swap it after the adapter
        // exists; a null listener drops the tap.
        adapter.listener = new CalendarCellListener() {
            @Override
            public void onItemClick(CalendarCellItem calendarCellItem, int position) {
                if (cellListener != null) {
                    cellListener.onItemClick(calendarCellItem, position);
                }
            }

            @Override
            public void onItemLongClick(CalendarCellItem calendarCellItem) {
                if (cellListener != null) {
                    cellListener.onItemLongClick(calendarCellItem);
                }
            }
        };
        gridView = view.findViewById(R.id.recycler_view_calendar_cells);
        gridView.setLayoutManager(new GridLayoutManager(requireContext(), cellsPerRow));
        // With nested scrolling off, the outer nestedScrollView does the scrolling, which is why
        // scrollToToday scrolls that view.
        gridView.setNestedScrollingEnabled(false);
        gridView.setAdapter(adapter);
        binding.chipCurrentMonth.setOnClickListener(v -> scrollToToday());
        model.cells.observe(getViewLifecycleOwner(), list -> {
            rowCount = model.calculateRowCount(year, month);
            cellsPerRow = list.size() / rowCount;
            cellItems = list;
            // The adapter's own lists are refilled in place rather than replaced.
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
        });
        model.noteDays.observe(getViewLifecycleOwner(), days -> {
            adapter.noteDays.clear();
            adapter.noteDays.addAll(days);
            adapter.notifyDataSetChanged();
        });
        model.birthdayDays.observe(getViewLifecycleOwner(), days -> {
            adapter.birthdayDays.clear();
            adapter.birthdayDays.addAll(days);
            adapter.notifyDataSetChanged();
        });
        // The loaded flag lives in the view model, so a recreated view reuses the month it holds,
        // and LiveData hands the new observers the last values.
        if (!model.contentLoaded.get()) {
            model.loadMonth();
        }
    }

    /**
     * Builds the grid anew on return, so that notes and birthdays written meanwhile (LoadCalendarCell),
     * the first day of the week and the icon settings changed in the settings show.
     */
    @Override
    public void onResume() {
        super.onResume();
        // An empty list means no load has finished yet, and onViewCreated has already started one.
        if (!cellItems.isEmpty()) {
            refreshMonth();
        }
    }

    /**
     * Opens the day's details; labels and padding cells are not days.
     */
    @Override
    public void onItemClick(CalendarCellItem calendarCellItem, int position) {
        // getActivity is null once the fragment is detached.
        if (calendarCellItem.calCell.getDay() <= 0 || getActivity() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), CalendarCellDetailsActivity.class);
        // The details screen gets a JSON copy of the cell, not the object itself.
        intent.putExtra("calendarCellData", new Gson().toJson(calendarCellItem));
        startActivity(intent);
    }

    /**
     * Shows the day enlarged in a dialog.
     */
    @Override
    public void onItemLongClick(CalendarCellItem calendarCellItem) {
        // The child fragment manager is only usable while the fragment is added.
        if (calendarCellItem.calCell.getDay() <= 0 || !isAdded()) {
            return;
        }
        CalendarCellDialogFragment dialog = new CalendarCellDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString("calendarCellData", new Gson().toJson(calendarCellItem));
        dialog.setArguments(arguments);
        dialog.show(getChildFragmentManager(), "CalendarCellDialog");
    }

    @Override
    public void showMonthTitle() {
        binding.textViewMonthTitle.setText(getViewModel().monthTitle.get());
    }

    /**
     * Opens the details of today when it is in this month, else of the month's first day.
     */
    @Override
    public void showCellDetails() {
        int index = todayIndex();
        // Starts at today's index, or at 0, and opens the first real day from there. Today at
        // index 17 opens that cell; without today, the leading padding is skipped up to the
        // month's 1st.
        for (int i = index >= 0 ? index : 0; i < cellItems.size(); i++) {
            if (cellItems.get(i).calCell.getDay() > 0) {
                onItemClick(cellItems.get(i), i);
                return;
            }
        }
    }

    @Override
    public void scrollToToday() {
        int index = todayIndex();
        if (index >= 0 && gridView != null) {
            gridView.scrollToPosition(index);
            // The cell's view exists only if it is laid out; otherwise the scroll goes to the top
            // of the grid.
            View cell = gridView.getLayoutManager() != null ? gridView.getLayoutManager().findViewByPosition(index) : null;
            // The target is the grid's top inside the scroll content plus the cell's offset within
            // the grid.
            binding.nestedScrollView.smoothScrollTo(0, gridView.getTop() + (cell != null ? cell.getTop() : 0));
        } else {
            showToastRes(R.string.calendar_today_not_in_month);
        }
    }

    public int todayIndex() {
        for (int i = 0; i < cellItems.size(); i++) {
            // Only real days count, and the first match wins; -1 means today is not in this month.
            if (adapter.isToday(cellItems.get(i).calCell) && cellItems.get(i).calCell.getDay() > 0) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void refreshMonth() {
        // The loaded flag is reset before loading, matching the check in onViewCreated, which
        // loads only while the flag is false.
        getViewModel().setContentLoaded(false);
        getViewModel().loadMonth();
    }

    /**
     * The year has no calendar data (not shipped nor downloaded).
     */
    @Override
    public void showEmptyState() {
        TextView title = binding.textViewMonthTitle;
        title.setText(getViewModel().monthTitle.get());
        binding.textViewCopyright.setText(R.string.calendar_no_data_for_year);
    }

    /**
     * A day's notes are kept in its details: opens today's (or the month's first day's).
     */
    @Override
    public void openNotes() {
        showCellDetails();
    }

    @Override
    public void openHolidays() {
        if (getActivity() != null) {
            // The holidays screen opens on this fragment's year, not the current one.
            MainHolidayActivity.start(getActivity(), year);
        }
    }

    @Override
    public void openSettings() {
        if (getActivity() != null) {
            // The settings activity is named by a string, so there is no compile-time link to its
            // class.
            startActivity(new Intent().setClassName(getActivity(), "com.velrobex.yunocalendar.activity.CalendarSettingsActivity"));
        }
    }
}
