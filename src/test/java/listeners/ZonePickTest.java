/*
 * Robolectric test that walks the home tab's region information on the app's bundled data. It
 * opens the region list from a chip on the home fragment, picks a region, which opens the zone
 * picker for a result, and then picks a zone. The picker's result is handed back, and the test
 * checks that the zone's name appears in the visible header. The layout helper waits for each
 * list's adapter to fill, then measures and lays the list out, so its rows exist as child views
 * that can be clicked.
 */
package listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.bratetix.RegionAdditionalInfoBrateTixActivity;
import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.zonepicker.RegionAdditionalInfoZonePickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import databinding.BrateTixBindingImpl;

/**
 * The region information opened from the home tab, on the shipped data: it lists the country's
 * regions, a region opens the zone picker with its zones, and the zone picked there is saved and
 * shown in the information's header.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ZonePickTest {

    /**
     * Waits up to 200 rounds of 10 ms for a non-empty adapter. It then continues whether or not
     * one arrived, so the item-count assertions report a failure.
     */
    private static void layout(RecyclerView list) throws InterruptedException {
        for (int i = 0; i < 200 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A measure spec of 0 is UNSPECIFIED. Laying the list out at 1000 by 2000 makes the
        // RecyclerView create row views, and getChildAt needs those rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
    }

    @Test
    public void aZonePickedInARegionIsSavedAndShown() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the home fragment finish its startup posts before its chip is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        main.mainHomeFragment.getView().findViewById(R.id.chip_region_additional_info).performClick();
        RegionAdditionalInfoBrateTixActivity info = Robolectric.buildActivity(RegionAdditionalInfoBrateTixActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Cast to the generated binding implementation to reach its fields.
        BrateTixBindingImpl binding = (BrateTixBindingImpl) info.viewDataBinding;
        layout(binding.recyclerView);
        assertEquals("Colombia", String.valueOf(info.getSupportActionBar().getTitle()));
        // The bundled data gives 6 rows in the region list, and child 1 is the second row.
        assertEquals(6, binding.recyclerView.getAdapter().getItemCount());
        TextView caribe = (TextView) binding.recyclerView.getChildAt(1);
        assertEquals("Caribe", caribe.getText().toString());

        caribe.performClick();
        // The region row starts the zone picker for a result, and that intent builds the picker.
        ShadowActivity.IntentForResult opened = shadowOf(info).getNextStartedActivityForResult();
        RegionAdditionalInfoZonePickerActivity picker = Robolectric.buildActivity(RegionAdditionalInfoZonePickerActivity.class,
                opened.intent).setup().get();
        assertEquals("Caribe", String.valueOf(picker.getSupportActionBar().getTitle()));
        RecyclerView zones = picker.binding.recyclerView;
        layout(zones);
        // Caribe has 7 zone rows, and child 1 is Bolívar.
        assertEquals(7, zones.getAdapter().getItemCount());
        TextView bolivar = (TextView) zones.getChildAt(1);
        assertEquals("Bolívar", bolivar.getText().toString());
        bolivar.performClick();
        // Picking a zone sets RESULT_OK and finishes the picker at once.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        // Delivers the picker's result to the information screen. The idle lets it save the zone
        // and update the header before the header is checked.
        shadowOf(info).receiveResult(opened.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Bolívar", binding.textView.getText().toString());
        assertTrue(binding.headerLayout.isShown());
    }
}
