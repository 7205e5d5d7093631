/*
 * Routes the results of the flight search view model's airport lookups back into it. Each instance
 * is fixed to one mode when it is built, so this one class serves as both the success and the
 * error callback for both the origin and the destination field.
 */
package flightsearch;

import com.velrobex.yunocalendar.revamp.data.model.Optional;
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;
import com.velrobex.yunocalendar.revamp.ui.flightsearch.FlightSearchView;
import com.velrobex.yunocalendar.revamp.ui.flightsearch.FlightSearchViewModel;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Modes 0 and 2 apply a selected origin or destination airport; modes 1 and 3
 * forward an error to the view.
 */
public final class FlightSearchConsumer implements Consumer<Object> {
    public final int mode;
    public final FlightSearchViewModel viewModel;

    @Override
    public final void accept(Object value) {
        // The value's type must match the mode: an Optional for 0 and 2, a Throwable otherwise.
        // Any other type throws ClassCastException.
        switch (mode) {
            case 0:
                {
                    FlightSearchViewModel searchViewModel = viewModel;
                    Optional optional = (Optional) value;
                    // An empty Optional leaves the current origin unchanged.
                    if (!optional.isEmpty()) {
                        searchViewModel.setOriginAirport((Airport) optional.get());
                    }
                    return;
                }
            case 1:
                {
                    // The view model's navigator must be a FlightSearchView, or the cast throws.
                    BaseViewModel baseViewModel = viewModel;
                    Throwable error = (Throwable) value;
                    ((FlightSearchView) baseViewModel.navigator).onError(error);
                    return;
                }
            case 2:
                {
                    FlightSearchViewModel searchViewModel = viewModel;
                    Optional optional = (Optional) value;
                    // An empty Optional keeps the current destination.
                    if (!optional.isEmpty()) {
                        searchViewModel.setDestinationAirport((Airport) optional.get());
                    }
                    return;
                }
            // Every mode other than 0, 1 and 2 lands here and is treated as an error.
            default:
                {
                    BaseViewModel baseViewModel = viewModel;
                    Throwable error = (Throwable) value;
                    ((FlightSearchView) baseViewModel.navigator).onError(error);
                    return;
                }
        }
    }

    /**
     * The mode picks the branch of accept for this consumer's whole life.
     */
    public FlightSearchConsumer(FlightSearchViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }
}
