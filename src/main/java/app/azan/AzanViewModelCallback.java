package app.azan;

import android.location.Location;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import app.helpers.CallbackAdapter;

import com.velrobex.yunocalendar.revamp.ui.azan.AzanView;
import com.velrobex.yunocalendar.revamp.ui.azan.AzanViewModel;

import java.util.Objects;

/**
 * Selector 0 maps a timer tick to a location request and any other value maps a location to a
 * lookup. accept ignores the selector and always handles errors.
 */
public final class AzanViewModelCallback implements Function, Consumer {
    public final int selector;
    public final AzanViewModel viewModel;

    @Override
    public Object apply(Object obj) {
        switch (selector) {
            case 0:
                AzanViewModel viewModel = this.viewModel;
                // The tick value is unused; the timer only delays the request.
                Long l = (Long) obj;
                return viewModel.pickerHelper.b.a(viewModel.locationRequest);
            default:
                final AzanViewModel viewModel2 = this.viewModel;
                final Location location = (Location) obj;
                final zj.c_2 source = viewModel2.pickerHelper.c;
                Objects.requireNonNull(source);
                final zj.b_2 lookupTask = new zj.b_2(source, null, location, 1);
                final ku.c_2 lookupSingle = new ku.c_2<>(lookupTask, 1);
                final CallbackAdapter mapper = new CallbackAdapter(location);
                return new ku.d_2<>(lookupSingle, mapper);
        }
    }

    @Override
    public void accept(Object obj) {
        AzanViewModel azanViewModel = viewModel;
        final Throwable th = (Throwable) obj;
        ((AzanView) azanViewModel.binding).handleError(th);
        azanViewModel.setLoading(false);
        // Marked loaded even on failure, so the screen leaves its loading state.
        azanViewModel.setContentLoaded(true);
        return;
    }

    public AzanViewModelCallback(AzanViewModel viewModel, int i) {
        this.selector = i;
        this.viewModel = viewModel;
    }

}
