/*
 * Reacts to taps in a string list on the BrateTix region info screen. While the activity's
 * selectedRegion is -1, a tap picks a region. Otherwise it picks a zone of the region at
 * regionIndex, stores that zone's name and image as JSON in preferences, and opens a gallery of
 * all that region's zones at the tapped one.
 */
package app.bratetix;

import android.content.Context;

import app.prefs.PreferenceHelper;
import app.stringlist.StringItemViewModel;
import com.google.gson.Gson;
import com.velrobex.yunocalendar.model.GalleryItem;
import com.velrobex.yunocalendar.model.regionadditionalinfo.ZoneInfo;
import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.bratetix.RegionAdditionalInfoBrateTixActivity;
import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.bratetix.RegionAdditionalInfoBrateTixViewModel;
import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.bratetix.BrateTixView;

import java.util.ArrayList;
import java.util.Iterator;

public final class BrateTixListener implements StringItemViewModel.ItemListener {
	public final RegionAdditionalInfoBrateTixActivity activity;

	public BrateTixListener(RegionAdditionalInfoBrateTixActivity activity2) {
		activity = activity2;
	}

	@Override
	public void onItemClicked(String string, int position) {
		// While selectedRegion is -1, position is forwarded to the view as a region index together
		// with the whole region info.
		if (activity.selectedRegion == -1) {
			RegionAdditionalInfoBrateTixViewModel viewModel = activity.getViewModel();
			((BrateTixView) viewModel.navigator).onRegionPicked(position, viewModel.regionAdditionalInfo);
		} else {
			RegionAdditionalInfoBrateTixViewModel viewModel = activity.getViewModel();
			// Zones are copied in order, so position indexes both the tapped row and the gallery
			// item. For example, zones [A, B, C] with position 1 store B and open the gallery on
			// B. Position must be below the zone count or get throws.
			ArrayList<GalleryItem> arrayList = new ArrayList<>();
			ArrayList<ZoneInfo> zones = viewModel.regionAdditionalInfo.getRegions().get(viewModel.regionIndex).getZones();
			Iterator<ZoneInfo> it = zones.iterator();
			while (it.hasNext()) {
				ZoneInfo zoneInfo = it.next();
				arrayList.add(new GalleryItem(zoneInfo.getName(), zoneInfo.getImageUrl()));
			}
			Context context = viewModel.dataManager.getContext();
			GalleryItem galleryItem = arrayList.get(position);
			String str = galleryItem != null ? new Gson().toJson(galleryItem) : "";
			PreferenceHelper.putStringPreference(context, "PREFERRED_REGION_ADDITIONAL_INFO_IMAGE_URL", str);
			((BrateTixView) viewModel.navigator).showGallery(arrayList, position);
		}
	}

	/**
	 * Reset needs no work here, since nothing is kept between clicks.
	 */
	@Override
	public void onReset() {
	}
}
