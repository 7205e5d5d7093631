package calendardata;

import android.content.Context;
import android.content.DialogInterface;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsView;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsViewModel;

/**
 * Confirms the calendar data download: the calendar data job (CheckCalendarDataVersionWorker,
 * which checks the version and downloads the new data) runs once now, on a connection. Like
 * WorkManager itself, it names the worker class by its name.
 */
public class DownloadCalendarDataListener implements DialogInterface.OnClickListener {

    public static final String WORKER = "com.velrobex.yunocalendar.job.CheckCalendarDataVersionWorker";

    public final SettingsViewModel viewModel;

    public DownloadCalendarDataListener(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Context context = viewModel.context;
        SettingsView view = viewModel.navigator;
        try {
            Class<? extends ListenableWorker> worker = Class.forName(WORKER).asSubclass(ListenableWorker.class);
            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(worker)
                    .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .build();
            WorkManager.getInstance(context).enqueueUniqueWork("DownloadCalendarData", ExistingWorkPolicy.KEEP, request);
            if (view != null) {
                view.showToastRes(R.string.calendar_data_downloading);
            }
        } catch (ClassNotFoundException e) {
            viewModel.handleError(e);
        }
    }
}
