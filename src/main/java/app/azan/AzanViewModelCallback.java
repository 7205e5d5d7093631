/*
 * Serves as the RxJava function and error consumer for the prayer-time location chain, with
 * selector choosing the role. Selector 0 maps the timer tick to location updates, and any other
 * selector maps a Location to a deferred address lookup wrapped with AddressLocationMapper. accept
 * is the error handler: it reports through the view model's AzanView navigator and ends the
 * loading state.
 */
package app.azan;

import android.location.Address;
import android.location.Location;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.Single;


import com.velrobex.yunocalendar.revamp.ui.azan.AzanView;
import com.velrobex.yunocalendar.revamp.ui.azan.AzanViewModel;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class AzanViewModelCallback implements Function, Consumer {
    public final int selector;
    public final AzanViewModel viewModel;

    @Override
    public Object apply(Object obj) {
        switch (selector) {
            case 0:
                AzanViewModel viewModel = this.viewModel;
                Long l = (Long) obj;
                // The timer value is ignored; only the view model's locationRequest shapes the
                // update stream.
                return viewModel.pickerHelper.locationUpdates(viewModel.locationRequest);
            default:
                final AzanViewModel viewModel2 = this.viewModel;
                final Location location = (Location) obj;
                final PickerHelper source = viewModel2.pickerHelper;
                Objects.requireNonNull(source);
                final Callable<List<Address>> lookupTask = source.addressLookup(null, location, 1);
                // fromCallable defers the lookup until the Single is subscribed, and errors thrown
                // by it reach the chain's error consumer.
                final Single<List<Address>> lookupSingle = Single.fromCallable(lookupTask);
                final AddressLocationMapper mapper = new AddressLocationMapper(location);
                return lookupSingle.map(mapper);
        }
    }

    @Override
    public void accept(Object obj) {
        AzanViewModel azanViewModel = viewModel;
        // Whatever the selector, accept treats its input as a Throwable; AzanFragment only uses
        // selector 2 as the error consumer.
        final Throwable th = (Throwable) obj;
        ((AzanView) azanViewModel.navigator).handleError(th);
        azanViewModel.setLoading(false);
        // contentLoaded is set true even on failure, so the dialog leaves its loading state and
        // shows the error instead of waiting.
        azanViewModel.setContentLoaded(true);
        return;
    }

    public AzanViewModelCallback(AzanViewModel viewModel, int i) {
        this.selector = i;
        this.viewModel = viewModel;
    }

}
