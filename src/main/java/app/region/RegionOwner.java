package app.region;

/**
 * A screen that reloads its data when the region to show changes.
 */
public interface RegionOwner {
    void onRegionChanged();
}
