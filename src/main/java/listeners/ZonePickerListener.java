package listeners;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.velrobex.yunocalendar.model.GalleryItem;
import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionInfo;
import com.velrobex.yunocalendar.model.regionadditionalinfo.ZoneInfo;
import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.zonepicker.RegionAdditionalInfoZonePickerActivity;

import app.prefs.PreferenceHelper;
import app.stringlist.StringItemViewModel;

/**
 * A zone picked in the zone picker becomes the user's zone: its name and image are kept as the
 * preferred region additional info image (as the BrateTix screen keeps a zone picked there), and
 * the picker closes with the zone's index in "selected_zone_index".
 */
public final class ZonePickerListener implements StringItemViewModel.ItemListener {

    public static final String KEY_PREFERRED_ZONE = "PREFERRED_REGION_ADDITIONAL_INFO_IMAGE_URL";

    public final RegionAdditionalInfoZonePickerActivity activity;

    public ZonePickerListener(RegionAdditionalInfoZonePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(String itemText, int itemPosition) {
        RegionInfo region = activity.additionalInfo.getRegions().get(activity.selectedRegionIndex);
        ZoneInfo zone = region.getZones().get(itemPosition);
        PreferenceHelper.putStringPreference(activity, KEY_PREFERRED_ZONE,
                new Gson().toJson(new GalleryItem(zone.getName(), zone.getImageUrl())));
        activity.setResult(Activity.RESULT_OK, new Intent()
                .putExtra("selected_region_index", activity.selectedRegionIndex)
                .putExtra("selected_zone_index", itemPosition));
        activity.finish();
    }
}
