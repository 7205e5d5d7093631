package listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.bratetix.RegionAdditionalInfoBrateTixActivity;
import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.zonepicker.RegionAdditionalInfoZonePickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import databinding.BrateTixBindingImpl;

/**
 * A zone picked in the region additional info's zone picker is saved, and the additional info
 * screen then shows it. The info is the test's own: one state with two regions of two zones.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ZonePickTest {

    private static final String INFO = "{\"name\":\"Antioquia\",\"regions\":["
            + "{\"id\":\"N\",\"name\":\"Norte\",\"zones\":[{\"name\":\"Yarumal\",\"imageUrl\":\"\"},{\"name\":\"Santa Rosa de Osos\",\"imageUrl\":\"\"}]},"
            + "{\"id\":\"S\",\"name\":\"Sur\",\"zones\":[{\"name\":\"Caldas\",\"imageUrl\":\"\"},{\"name\":\"La Estrella\",\"imageUrl\":\"\"}]}]}";

    private static void layout(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
    }

    @Test
    public void aPickedZoneIsSavedAndShown() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegionAdditionalInfoZonePickerActivity.class)
                .putExtra("additional_info_data", INFO)
                .putExtra("selected_region_index", 1);
        RegionAdditionalInfoZonePickerActivity picker = Robolectric.buildActivity(RegionAdditionalInfoZonePickerActivity.class, intent)
                .setup().get();
        RecyclerView zones = picker.binding.recyclerView;
        layout(zones);
        assertEquals(2, zones.getAdapter().getItemCount());
        TextView second = (TextView) zones.getChildAt(1);
        assertEquals("La Estrella", second.getText().toString());
        second.performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(1, shadowOf(picker).getResultIntent().getIntExtra("selected_zone_index", -1));

        // The region additional info shows the saved zone in its header, and lists the regions.
        RegionAdditionalInfoBrateTixActivity info = Robolectric.buildActivity(RegionAdditionalInfoBrateTixActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegionAdditionalInfoBrateTixActivity.class)
                        .putExtra("additional_info_data", INFO)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        BrateTixBindingImpl binding = (BrateTixBindingImpl) info.viewDataBinding;
        assertEquals("La Estrella", binding.textView.getText().toString());
        assertTrue(binding.headerLayout.isShown());
        layout(binding.recyclerView);
        assertEquals("Norte", ((TextView) binding.recyclerView.getChildAt(0)).getText().toString());
    }
}
