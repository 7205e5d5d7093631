/*
 * Reports one region selection as three strings: regions added, regions removed, and optional
 * regions added.
 */
package app.listeners;

public interface RegionSelectionListener {
    void onRegionsSelected(String addedRegions,
                           String deletedRegions,
                           String addedOptionalRegions);
}
