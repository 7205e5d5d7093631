/*
 * Shows the regions as a list in an AlertDialog and reports the outcome through
 * RegionSelectionCallback. includeAllOption picks one of two pairs of string arrays. In each pair,
 * one array holds the labels shown and the other holds the keys turned into a Region for the
 * tapped index. Tapping an item dismisses the dialog without cancelling it, so onCancelled fires
 * only on a cancel, such as a back press, and cancelable false blocks that.
 */
package app.calendar.util;

import android.content.Context;
import android.content.DialogInterface;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.model.Region;
import androidx.appcompat.app.AlertDialog;

public class BrateTixDialog {

    public interface RegionSelectionCallback {
        void onRegionSelected(Region region);
        void onCancelled();
    }

    public static void showBrateTix(final Context context, boolean includeAllOption, boolean cancelable, final RegionSelectionCallback callback)
    {

        int regionArrayResId;
        int regionIdArrayResId;

        if (includeAllOption){
            regionArrayResId = R.array.array_regions_include_all;
            regionIdArrayResId = R.array.array_regions_id_include_all;
        } else {
            regionArrayResId = R.array.array_regions;
            regionIdArrayResId = R.array.array_regions_id;
        }

        final String[] regionArray = context.getResources().getStringArray(regionArrayResId);
        final String[] regionIdArray = context.getResources().getStringArray(regionIdArrayResId);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.select_region);
        builder.setItems(regionArray, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which indexes both arrays, so the label and key resources must have equal length
                // and the same order, or an item can map to the wrong key or throw.
                final Region region = Region.regionStringKeyToRegion(regionIdArray[which]);
                callback.onRegionSelected(region);
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                callback.onCancelled();
            }
        });

        builder.setCancelable(cancelable);

        builder.create().show();
    }

}
