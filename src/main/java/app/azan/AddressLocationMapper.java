package app.azan;

import android.location.Address;
import android.location.Location;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;

/**
 * Ends the address lookup at a location with the location itself, the place the prayer times are
 * worked out for: the addresses found are not needed by the screen, only that the lookup ran.
 */
public final class AddressLocationMapper implements Function<List<Address>, Location> {

    public final Location location;

    public AddressLocationMapper(Location location) {
        this.location = location;
    }

    @Override
    public Location apply(List<Address> addresses) {
        return location;
    }
}
