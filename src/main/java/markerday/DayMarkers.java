package markerday;

import java.util.List;

import marker.EventMarker;

/**
 * The markers of one day, keyed by the time of the first marker added to it.
 */
public class DayMarkers {

    public final long timeInMillis;

    public final List<EventMarker> markers;

    public DayMarkers(long timeInMillis, List<EventMarker> markers) {
        this.timeInMillis = timeInMillis;
        this.markers = markers;
    }
}
