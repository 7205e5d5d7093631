package regionsettings;

import com.velrobex.yunocalendar.model.Region;

import app.calendar.util.BrateTixDialog;

/**
 * Passes a region picked on the region settings screen back to it.
 */
public final class RegionSettingsCallback implements BrateTixDialog.RegionSelectionCallback {

    public final RegionSettingsActivity activity;

    public RegionSettingsCallback(RegionSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRegionSelected(Region region) {
        activity.onRegionChanged();
    }

    @Override
    public void onCancelled() {
    }
}
