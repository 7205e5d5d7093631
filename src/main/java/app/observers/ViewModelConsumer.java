package app.observers;

import android.location.Location;

import com.velrobex.yunocalendar.revamp.ui.azan.AzanViewModel;

import java.util.Calendar;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Takes the device location that the prayer-time screen waited for: the view model works out the
 * times for it, leaves its loading state and has the screen show the place (refreshView). Unless
 * keepDate is set, the day goes back to today first.
 */
public final class ViewModelConsumer implements Consumer<Location> {

    public final AzanViewModel viewModel;
    public final boolean keepDate;

    public ViewModelConsumer(AzanViewModel viewModel, boolean keepDate) {
        this.viewModel = viewModel;
        this.keepDate = keepDate;
    }

    @Override
    public void accept(Location location) {
        viewModel.location = location;
        if (!keepDate || viewModel.calendar == null) {
            viewModel.calendar = Calendar.getInstance();
            viewModel.updateHijriDate();
        }
        viewModel.updateAzanTimes();
        viewModel.setLoading(false);
        viewModel.setContentLoaded(true);
        if (viewModel.navigator != null) {
            viewModel.navigator.refreshView();
        }
    }
}
