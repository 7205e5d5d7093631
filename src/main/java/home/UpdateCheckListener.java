/*
 * Maps each update-checker outcome onto the updateAvailable flag: true only when onUpdateAvailable
 * fires, false when the app is up to date or the check fails. The version strings and dates passed
 * in are ignored, and a skipped check leaves the flag as it was.
 */
package home;

import com.velrobex.yunocalendar.revamp.ui.main.home.MainHomeViewModel;

import app.calendar.util.AppUpdateChecker;

/**
 * Flags on the home view model whether a newer app version is available.
 */
public final class UpdateCheckListener implements AppUpdateChecker.Listener {

    public final MainHomeViewModel viewModel;

    public UpdateCheckListener(MainHomeViewModel threshold) {
        this.viewModel = threshold;
    }

    @Override
    public void onUpToDate(String islamic, long description) {
        MainHomeViewModel pack = this.viewModel;
        pack.updateAvailable.set(false);
    }

    @Override
    public void onCheckFailed(String closestDate) {
        MainHomeViewModel monthAndDate = this.viewModel;
        monthAndDate.updateAvailable.set(false);
    }

    @Override
    public void onUpdateAvailable(String str, String newVersion, long newDate) {
        MainHomeViewModel date = this.viewModel;
        date.updateAvailable.set(true);
    }

    @Override
    public void onSkipped() {
    }

}
