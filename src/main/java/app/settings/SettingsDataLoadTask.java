package app.settings;

import android.text.TextUtils;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenCalendarDataLabelEvent;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsView;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsViewModel;

import cache.CacheCleaner;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;

public final class SettingsDataLoadTask implements bu.a_2, Consumer {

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
                Intrinsics.checkNotNull(updateEvent);
                settingsViewModel.backupTimestamp = updateEvent.getLastCheckDataDateTime();
                settingsViewModel.backupFolderPath = updateEvent.getAvailableCalendarDataVersion();
                settingsViewModel.restoreFilePath = updateEvent.getCurrentCalendarDataVersion();
                if (TextUtils.isEmpty(settingsViewModel.restoreFilePath)) {
                    settingsViewModel.restoreFilePath = settingsViewModel.getString2(R.string.calendar_data_version_default);
                }
                SettingsView binding = settingsViewModel.view;
                if (binding != null) {
                    binding.showCalendarDataLabel(updateEvent);
                }
                return;
            }
            default: {
                SettingsViewModel settingsViewModel = viewModel;
                Intrinsics.checkNotNullParameter(settingsViewModel, "this$0");
                SettingsView binding = settingsViewModel.view;
                if (binding != null) {
                    binding.dismissProgress();
                }
                CacheCleaner.clear();
                settingsViewModel.dataManager.clearData();
                SettingsView binding2 = settingsViewModel.view;
                if (binding2 != null) {
                    binding2.onDataCleared();
                }
                return;
            }
        }
    }

    @Override
    public void e(Object data) {
        SettingsViewModel settingsViewModel = viewModel;
        Throwable throwable = (Throwable) data;
        Intrinsics.checkNotNullParameter(settingsViewModel, "this$0");
        SettingsView binding = settingsViewModel.view;
        if (binding != null) {
            binding.dismissProgress();
        }
        settingsViewModel.handleError(throwable);
    }
}
