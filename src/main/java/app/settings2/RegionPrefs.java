/*
 * Reads the saved region JSON and maps its id back to a Region through regionIdToRegion. Returns
 * null when nothing is saved.
 */
package app.settings2;

import android.content.Context;
import android.text.TextUtils;

import com.velrobex.yunocalendar.model.Region;

import app.prefs.AppPrefs;

public class RegionPrefs {

    public static Region getSavedRegion(Context context) {
        String value = AppPrefs.getString(context, "regionToShowDataKey");

        if (!TextUtils.isEmpty(value)) {
            return Region.regionIdToRegion(Region.fromJson(value).getId());
        }

        return null;
    }
}
