package com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.bratetix;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.velrobex.yunocalendar.model.GalleryItem;
import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo;
import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionInfo;
import com.velrobex.yunocalendar.model.regionadditionalinfo.ZoneInfo;
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import app.prefs.PreferenceHelper;
import datamanager.DataManager;
import listeners.ZonePickerListener;
import scheduler.SchedulerProvider;

/**
 * A region's additional info: the list offers the info's regions, or the zones of the chosen
 * region (regionIndex); the header shows the zone the user picked last (name), when there is one.
 */
public class RegionAdditionalInfoBrateTixViewModel extends BaseViewModel<BrateTixView> {

    public final ObservableField<String> name = new ObservableField<>("");

    /** Whether a picked zone is shown in the header. */
    public final ObservableBoolean isTopBloodIconVisible = new ObservableBoolean(false);

    public final ObservableInt topIconTint = new ObservableInt(0);

    public final ObservableList<String> listItems = new ObservableArrayList<>();

    public RegionAdditionalInfo regionAdditionalInfo;

    /** The region whose zones are listed, -1 while the regions are listed. */
    public int regionIndex = -1;

    public RegionAdditionalInfoBrateTixViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        setContentLoaded(false);
    }

    /**
     * Shows info: its only region's zones at once, else its regions.
     */
    public void setInfo(RegionAdditionalInfo info) {
        regionAdditionalInfo = info;
        if (info.getRegions().size() == 1) {
            showZones(0);
        } else {
            regionIndex = -1;
            listItems.clear();
            for (RegionInfo region : info.getRegions()) {
                listItems.add(region.getName());
            }
        }
        setContentLoaded(true);
        showPickedZone();
    }

    public void showZones(int region) {
        regionIndex = region;
        listItems.clear();
        for (ZoneInfo zone : regionAdditionalInfo.getRegions().get(region).getZones()) {
            listItems.add(zone.getName());
        }
    }

    /**
     * The header follows the zone saved by the last pick, here or in the zone picker.
     */
    public void showPickedZone() {
        String saved = PreferenceHelper.getPreference(dataManager.getContext(), ZonePickerListener.KEY_PREFERRED_ZONE);
        GalleryItem zone = TextUtils.isEmpty(saved) ? null : new Gson().fromJson(saved, GalleryItem.class);
        name.set(zone == null ? "" : zone.getDisplayText());
        isTopBloodIconVisible.set(zone != null);
    }

    /** The image of the zone picked last, or null. */
    public String pickedZoneImageUrl() {
        String saved = PreferenceHelper.getPreference(dataManager.getContext(), ZonePickerListener.KEY_PREFERRED_ZONE);
        return TextUtils.isEmpty(saved) ? null : new Gson().fromJson(saved, GalleryItem.class).getImageUrl();
    }
}
