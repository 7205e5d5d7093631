/*
 * Serves as both the completion Action and the error Consumer of an RxJava stream for the settings
 * view model, with taskType picking what completion does. Completion either copies calendar data
 * version details into the view model and shows them, or finishes clearing data. Clearing hides
 * progress, clears the cache and stored data, then notifies the view. An error hides the progress
 * and passes the throwable to handleError.
 */
package app.settings;

import android.text.TextUtils;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenCalendarDataLabelEvent;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsView;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsViewModel;

import cache.CacheCleaner;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Action;

public final class SettingsDataLoadTask implements Action, Consumer {

    // Selects the action run() performs: 0 refreshes the calendar data labels, anything else finishes the data clearing.
    public final int taskType;
    public final SettingsViewModel viewModel;

    public SettingsDataLoadTask(SettingsViewModel settingsViewModel, int taskType) {
        this.taskType = taskType;
        this.viewModel = settingsViewModel;
    }

    @Override
    public void run() {
        switch (taskType) {
            case 0: {
                SettingsViewModel settingsViewModel = viewModel;
                Intrinsics.checkNotNullParameter(settingsViewModel, "this$0");
                UpdateSettingsScreenCalendarDataLabelEvent updateEvent = settingsViewModel.dataManager.getCalendarDataLabelEvent();
                // The data manager must have an event ready by now; a null event throws here
                // instead of writing null fields.
                Intrinsics.checkNotNull(updateEvent);
                settingsViewModel.lastCalendarDataCheckTime = updateEvent.getLastCheckDataDateTime();
                settingsViewModel.availableCalendarDataVersion = updateEvent.getAvailableCalendarDataVersion();
                settingsViewModel.calendarDataVersion = updateEvent.getCurrentCalendarDataVersion();
                // An empty or null current version is replaced with the
                // calendar_data_version_default string, so the view model's calendarDataVersion
                // always holds text.
                if (TextUtils.isEmpty(settingsViewModel.calendarDataVersion)) {
                    settingsViewModel.calendarDataVersion = settingsViewModel.getString(R.string.calendar_data_version_default);
                }
                SettingsView binding = settingsViewModel.navigator;
                if (binding != null) {
                    binding.showCalendarDataLabel(updateEvent);
                }
                return;
            }
            default: {
                SettingsViewModel settingsViewModel = viewModel;
                Intrinsics.checkNotNullParameter(settingsViewModel, "this$0");
                SettingsView binding = settingsViewModel.navigator;
                if (binding != null) {
                    // Progress is dismissed before the clearing work, so the dialog closes even if
                    // clearing later throws.
                    binding.dismissProgress();
                }
                CacheCleaner.clear();
                settingsViewModel.dataManager.clearData();
                SettingsView binding2 = settingsViewModel.navigator;
                if (binding2 != null) {
                    binding2.onDataCleared();
                }
                return;
            }
        }
    }

    @Override
    public void accept(Object data) {
        SettingsViewModel settingsViewModel = viewModel;
        // The cast assumes the stream hands only Throwables to accept; anything else throws
        // ClassCastException.
        Throwable throwable = (Throwable) data;
        Intrinsics.checkNotNullParameter(settingsViewModel, "this$0");
        SettingsView binding = settingsViewModel.navigator;
        if (binding != null) {
            binding.dismissProgress();
        }
        settingsViewModel.handleError(throwable);
    }
}
