package app.azan;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.LocationRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Observable;
import scheduler.SchedulerProvider;

/**
 * Picks the device's location for the prayer-time screen, from the platform's LocationManager
 * (the enabled GPS and network providers), and looks up the address at a location with the
 * platform Geocoder.
 */
public class PickerHelper {

    /** How old a last known location may be to stand for the device's place, in milliseconds. */
    private static final long MAX_LAST_KNOWN_AGE = 24L * 60 * 60 * 1000;

    public final Context context;
    public final SchedulerProvider schedulerProvider;

    public PickerHelper(Context context, SchedulerProvider schedulerProvider) {
        this.context = context.getApplicationContext();
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Emits locations until request's number of updates is reached: first the newest last known
     * one of the enabled providers when it is at most a day old (near enough for prayer times),
     * then fresh fixes at the request's interval, listened for on the main thread. Fails with a
     * SecurityException without a location permission, and with an IllegalStateException when no
     * provider is enabled.
     */
    public Observable<Location> locationUpdates(LocationRequest request) {
        return Observable.create(emitter -> {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                emitter.onError(new SecurityException("No location permission"));
                return;
            }
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            List<String> providers = new ArrayList<>();
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (locationManager != null && locationManager.isProviderEnabled(provider)) {
                    providers.add(provider);
                }
            }
            if (providers.isEmpty()) {
                emitter.onError(new IllegalStateException("Location is turned off"));
                return;
            }
            int[] remaining = {Math.max(1, request.getNumUpdates())};
            Location lastKnown = null;
            for (String provider : providers) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (lastKnown == null || location.getTime() > lastKnown.getTime())) {
                    lastKnown = location;
                }
            }
            if (lastKnown != null && System.currentTimeMillis() - lastKnown.getTime() <= MAX_LAST_KNOWN_AGE) {
                emitter.onNext(lastKnown);
                if (--remaining[0] == 0) {
                    emitter.onComplete();
                    return;
                }
            }
            LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (remaining[0] > 0) {
                        emitter.onNext(location);
                        if (--remaining[0] == 0) {
                            emitter.onComplete();
                        }
                    }
                }
            };
            emitter.setCancellable(() -> locationManager.removeUpdates(listener));
            for (String provider : providers) {
                locationManager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, Looper.getMainLooper());
            }
        });
    }

    /**
     * A lookup of up to maxResults addresses at the location, in the locale (the default one when
     * null). It answers an empty list where the device has no geocoder or the lookup fails
     * (offline), so that the screen still gets its times.
     */
    public Callable<List<Address>> addressLookup(Locale locale, Location location, int maxResults) {
        return () -> {
            if (!Geocoder.isPresent()) {
                return new ArrayList<>();
            }
            try {
                List<Address> addresses = new Geocoder(context, locale != null ? locale : Locale.getDefault())
                        .getFromLocation(location.getLatitude(), location.getLongitude(), maxResults);
                return addresses != null ? addresses : new ArrayList<>();
            } catch (IOException e) {
                return new ArrayList<>();
            }
        };
    }
}
