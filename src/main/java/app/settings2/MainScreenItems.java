/*
 * Builds the main screen's action list for one year. Up to two long-weekend entries (kinds 2 and
 * 3) come first, each added only if its asset exists. Twelve entries numbered 0 to 11 always
 * follow, so the list holds between 12 and 14 items.
 */
package app.settings2;

import android.content.Context;
import android.text.TextUtils;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.model.MainScreenActionItem;

import java.util.ArrayList;

import app.calendar.CalendarDataSources;

import app.prefs.AppPrefs;

public class MainScreenItems {

    public static ArrayList<MainScreenActionItem> buildActionItems(Context context, int year) {
        ArrayList<MainScreenActionItem> items = new ArrayList<>();

        // The region is empty here, so both asset names below take the form without a region
        // suffix.
        String tmpRegion = "";
        // The name is built from the year minus 2000: for 2024 it is "24_longweekend", and for
        // 2000 it is "0_longweekend".
        String assetName = TextUtils.isEmpty(tmpRegion) ? (String.valueOf(year - 2000) + "_longweekend") : (String.valueOf(year - 2000) + "_longweekend_" + tmpRegion);
        boolean hasFestivals = CalendarDataSources.hasAsset(context, assetName);
        if (hasFestivals)
            items.add(new MainScreenActionItem(2, context.getString(R.string.long_weekend), year));

        // For 2024 this is "24_longweekend_special".
        assetName = TextUtils.isEmpty(tmpRegion) ? (String.valueOf(year - 2000) + "_longweekend_special") : (String.valueOf(year - 2000) + "_longweekend_special_" + tmpRegion);
        hasFestivals = CalendarDataSources.hasAsset(context, assetName);
        if (hasFestivals)
            items.add(new MainScreenActionItem(3, context.getString(R.string.long_weekend_special), year));

        items.add(new MainScreenActionItem(context, 0, year));

        items.add(new MainScreenActionItem(context, 1, year));

        items.add(new MainScreenActionItem(context, 2, year));

        items.add(new MainScreenActionItem(context, 3, year));

        items.add(new MainScreenActionItem(context, 4, year));

        items.add(new MainScreenActionItem(context, 5, year));

        items.add(new MainScreenActionItem(context, 6, year));

        items.add(new MainScreenActionItem(context, 7, year));

        items.add(new MainScreenActionItem(context, 8, year));

        items.add(new MainScreenActionItem(context, 9, year));

        items.add(new MainScreenActionItem(context, 10, year));

        items.add(new MainScreenActionItem(context, 11, year));

        return items;
    }

    /**
     * Saves the current time in milliseconds under "lastOpenTime".
     */
    public static void saveLastOpenTime(Context context) {
        AppPrefs.putLong(context, "lastOpenTime", System.currentTimeMillis());
    }

}
