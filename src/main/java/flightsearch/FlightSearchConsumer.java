package flightsearch;

import com.velrobex.yunocalendar.revamp.data.model.Optional;
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;
import com.velrobex.yunocalendar.revamp.ui.flightsearch.FlightSearchViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * What the flight search form starts with. Kind 0 takes the default airport (the last origin) as
 * the origin and kind 2 the saved search's destination (DataManager.getFlightSearchConfig); an
 * empty value leaves the field empty. Kinds 1 and 3 take the read's error.
 */
public final class FlightSearchConsumer implements Consumer<Object> {

    public final FlightSearchViewModel viewModel;

    public final int kind;

    public FlightSearchConsumer(FlightSearchViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                if (!((Optional<?>) value).isEmpty() && viewModel.origin == null) {
                    viewModel.setOrigin((Airport) ((Optional<?>) value).get());
                }
                break;
            case 2:
                if (!((Optional<?>) value).isEmpty() && viewModel.destination == null) {
                    viewModel.setDestination((Airport) ((Optional<?>) value).get());
                }
                break;
            default:
                viewModel.handleError((Throwable) value);
                break;
        }
    }
}
