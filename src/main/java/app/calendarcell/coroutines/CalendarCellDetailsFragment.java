/*
 * Hosts the details layout on the whole screen and serves as its navigator. onViewCreated hands
 * the binding and view model to CellDetailsViews, then gives the view model its day from the JSON
 * argument. The view model comes from ViewModelProvider, so after recreation it still holds its
 * cell and the argument is not parsed again. The navigator callbacks turn view-model events into
 * the activity title, the note and location texts, a delete dialog and finishing the activity.
 */
package app.calendarcell.coroutines;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsBaseFragment;
import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsCoroutinesKt;
import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsNavigator;
import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsViewModel;

import java.util.Date;

import app.calendarcell.CellDetailsViews;
import app.model.CalendarCellItem;
import databinding.CalendarCellDetailsBinding;
import json.JsonUtils;

/**
 * A day's details on the whole screen (CalendarCellDetailsActivity): the date, its holidays with
 * their regions, its notes, birthdays and moon phase. The day comes as JSON under the
 * "calendarCellData" argument.
 */
public class CalendarCellDetailsFragment extends CalendarCellDetailsBaseFragment<CalendarCellDetailsBinding, CalendarCellDetailsViewModel>
        implements CalendarCellDetailsNavigator {

    public static final Companion Companion = new Companion();

    public CalendarCellDetailsViewModel viewModel;

    public CellDetailsViews views;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_calendar_cell_details;
    }

    @Override
    public CalendarCellDetailsViewModel getViewModel() {
        // Fetched once and cached; ViewModelProvider hands this fragment the same instance across
        // configuration changes.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(CalendarCellDetailsViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarCellDetailsViewModel model = getViewModel();
        // Set before bind and setCell, so any navigator call the view model makes while loading
        // reaches this fragment.
        model.navigator = this;
        views = new CellDetailsViews(viewDataBinding, model);
        // Bound to the view's lifecycle, not the fragment's, so the observers and the holiday
        // callback end with this view.
        views.bind(getViewLifecycleOwner(), this);
        String data = getArguments() != null ? getArguments().getString("calendarCellData") : null;
        // A cell already set, as after a configuration change, keeps the loaded day. With neither
        // a cell nor an argument, only the empty state shows.
        if (model.cellItem == null && data != null) {
            model.setCell(JsonUtils.fromJson(data, CalendarCellItem.class));
        } else if (model.cellItem == null) {
            showEmptyState();
        }
    }

    /**
     * Reads the day's notes and birthdays again on return from the notes and birthday screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Nothing to reload while no day is set, as when the fragment was opened without a cell.
        if (getViewModel().calendar != null) {
            CalendarCellDetailsCoroutinesKt.loadDay(getViewModel());
        }
    }

    @Override
    public void dismiss() {
        closeActivity();
        // getActivity is null once the fragment is detached, hence the check before finishing.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void showEventTitle(String eventTitle) {
        if (getActivity() != null) {
            getActivity().setTitle(eventTitle);
        }
    }

    @Override
    public void showEventDescription(String description) {
        viewDataBinding.notesText.setText(description);
    }

    @Override
    public void showLocation(String location) {
        viewDataBinding.relativeText.setText(location);
    }

    @Override
    public void showEmptyState() {
        viewDataBinding.eventsLabel.setVisibility(View.VISIBLE);
        viewDataBinding.eventsLabel.setText(R.string.calendar_cell_details_nothing);
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void showDeleteConfirmation() {
        new AlertDialog.Builder(requireContext())
                .setMessage(R.string.calendar_cell_details_delete_note_confirm)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> CalendarCellDetailsCoroutinesKt.deleteNotes(getViewModel()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void showDate(Date date) {
        if (getActivity() != null) {
            // Titles the activity with the view model's weekday and month text.
            getActivity().setTitle(getViewModel().weekdayMonthText.get());
        }
    }

    @Override
    public void onMoonPhaseUpdated() {
        // Applies the pending binding changes at once, so the new moon phase shows without waiting
        // for the next frame.
        viewDataBinding.executePendingBindings();
    }

    /**
     * Static members, named CalendarCellDetailsFragment.Companion by its callers.
     */
    public static final class Companion {

        /**
         * The details of the cell's day; a null cell shows the empty state.
         */
        public CalendarCellDetailsFragment newInstance(CalendarCellItem cellData) {
            CalendarCellDetailsFragment fragment = new CalendarCellDetailsFragment();
            Bundle arguments = new Bundle();
            if (cellData != null) {
                // Written with Gson and read back by JsonUtils.fromJson as a CalendarCellItem in
                // onViewCreated.
                arguments.putString("calendarCellData", new Gson().toJson(cellData));
            }
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
