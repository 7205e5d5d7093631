/*
 * Shows one calendar day's details in a sheet. newInstance packs the cell as Gson JSON into the
 * arguments. onViewCreated makes the fragment-scoped CalendarCellDetailsViewModel report to this
 * fragment as its navigator, binds CellDetailsViews, then gives the model the decoded cell. The
 * model fills the screen through the navigator's show methods, which write into the binding, and
 * onResume reloads the day through CalendarCellDetailsCoroutinesKt.
 */
package app.calendarcell.coroutines;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellBaseFragment;
import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsCoroutinesKt;
import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsNavigator;
import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsViewModel;

import java.util.Date;

import app.calendarcell.CellDetailsViews;
import app.model.CalendarCellItem;
import databinding.CalendarCellDetailsBinding;
import json.JsonUtils;

/**
 * A day's details in a sheet over the calendar, with the same rows as CalendarCellDetailsFragment.
 * The day comes as JSON under the "calendarCellData" argument.
 */
public class CalendarCellFragment extends CalendarCellBaseFragment<CalendarCellDetailsBinding, CalendarCellDetailsViewModel>
        implements CalendarCellDetailsNavigator {

    /**
     * Filled on the first getViewModel call; ViewModelProvider returns the same instance for this
     * fragment across configuration changes.
     */
    public CalendarCellDetailsViewModel viewModel;

    public CellDetailsViews views;

    public static CalendarCellFragment newInstance(CalendarCellItem cellData) {
        CalendarCellFragment fragment = new CalendarCellFragment();
        Bundle arguments = new Bundle();
        // The key must match the one onViewCreated reads back; the cell travels as a JSON string,
        // not as a Parcelable.
        arguments.putString("calendarCellData", new Gson().toJson(cellData));
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_calendar_cell_details;
    }

    @Override
    public CalendarCellDetailsViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(CalendarCellDetailsViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarCellDetailsViewModel model = getViewModel();
        // Assigned before CellDetailsViews and setCell, so the view model's navigator callbacks
        // already reach this fragment.
        model.navigator = this;
        views = new CellDetailsViews(viewDataBinding, model);
        views.bind(getViewLifecycleOwner(), this);
        // A retained view model already holds its cell after a rotation, so the argument JSON is
        // decoded only while no cell is set yet.
        if (model.cellItem == null) {
            model.setCell(JsonUtils.fromJson(requireArguments().getString("calendarCellData"), CalendarCellItem.class));
        }
    }

    /**
     * Reads the day's notes and birthdays again on return from the notes and birthday screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Skips the reload while the view model's calendar is still null.
        if (getViewModel().calendar != null) {
            CalendarCellDetailsCoroutinesKt.loadDay(getViewModel());
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void showEventTitle(String eventTitle) {
        viewDataBinding.eventsLabel.setText(eventTitle);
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
        // Made visible here because the same label also carries the event title through
        // showEventTitle.
        viewDataBinding.eventsLabel.setVisibility(View.VISIBLE);
        viewDataBinding.eventsLabel.setText(R.string.calendar_cell_details_nothing);
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void showDeleteConfirmation() {
        // Deletion runs only from the OK button; cancel has a null listener, which just closes the
        // dialog.
        new AlertDialog.Builder(requireContext())
                .setMessage(R.string.calendar_cell_details_delete_note_confirm)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> CalendarCellDetailsCoroutinesKt.deleteNotes(getViewModel()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void showDate(Date date) {
        // The text is taken from the view model's weekdayMonthText, so the date argument is not
        // read here.
        viewDataBinding.weekdayNMonthText.setText(getViewModel().weekdayMonthText.get());
    }

    @Override
    public void onMoonPhaseUpdated() {
        // Applies pending data-binding changes to the views now instead of on the next frame.
        viewDataBinding.executePendingBindings();
    }
}
