/*
 * Shows the zones of one region as a vertical list, in a screen with an up button. onCreate reads
 * the region data as JSON and the chosen region index from the launching intent. When either is
 * missing it closes the screen with an error toast; otherwise it sets the title and fills the view
 * model's zoneNames once. The view model comes from ViewModelLazy, which uses the activity's
 * view-model store and Hilt-wrapped factory, so it outlives configuration changes and its
 * contentLoaded flag keeps the list from being rebuilt.
 */
package com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.zonepicker;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo;
import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionInfo;
import com.velrobex.yunocalendar.model.regionadditionalinfo.ZoneInfo;
import com.velrobex.yunocalendar.revamp.ui.base.BaseView;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import ads.AdHelper;

import app.core.AppUtils;

import androidx.appcompat.app.ActionBar;

import databinding.ActivityRegionAdditionalInfoZonePickerBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Metadata;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

import listeners.ZonePickerListener;

import app.stringlist.StringListAdapter;

import java.util.ArrayList;

import androidx.lifecycle.ViewModelLazy;

@Metadata
public final class RegionAdditionalInfoZonePickerActivity extends Hilt_RegionAdditionalInfoZonePickerActivity implements BaseView {

    public static final Companion Companion = new Companion(null);

    public ActivityRegionAdditionalInfoZonePickerBinding binding;
    public LinearLayoutManager layoutManager;

    public StringListAdapter adapter = new StringListAdapter(new ArrayList<>());
    public final Lazy viewModel;

    public RegionAdditionalInfo additionalInfo;
    /**
     * Stays -1 only when the intent has no extras. Bundle.getInt returns 0 for a missing key, so
     * extras without an index select the first region.
     */
    public int selectedRegionIndex = -1;

    public RegionAdditionalInfoZonePickerActivity() {
        DefaultViewModelFactoryProvider factoryProvider = new DefaultViewModelFactoryProvider(this);
        // Nothing is resolved here: ViewModelLazy calls the store and factory providers on the
        // first getValue, since getViewModelStore cannot be used before the activity is attached
        // to its application.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RegionAdditionalInfoZonePickerViewModel.class),
                new ViewModelStoreProvider(this), factoryProvider, this::getDefaultViewModelCreationExtras);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewDataBinding is read only after super.onCreate, and getBinding throws if it is still
        // null.
        this.binding = (ActivityRegionAdditionalInfoZonePickerBinding) viewDataBinding;
        ((RegionAdditionalInfoZonePickerViewModel) viewModel.getValue()).navigator = this;

        setToolbar(getBinding().toolbar);
        ActionBar actionBar = getToolbarActionBar();
        Intrinsics.checkNotNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Orientation 1 is LinearLayoutManager.VERTICAL; false keeps items in normal, not
        // reversed, order.
        layoutManager = new LinearLayoutManager(this, 1, false);
        getBinding().recyclerView.setLayoutManager(layoutManager);
        adapter.externalListener = new ZonePickerListener(this);
        getBinding().recyclerView.setAdapter(adapter);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Get parameters from extras
            String jsonData = extras.getString("additional_info_data");
            try {
                // Any exception from parsing is printed and swallowed, so additionalInfo stays
                // null and the check below ends the screen.
                additionalInfo = RegionAdditionalInfo.fromJson(jsonData);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            this.selectedRegionIndex = extras.getInt("selected_region_index");
        }

        // finish does not return from onCreate, which is why everything that needs valid data sits
        // in the else branch.
        if (additionalInfo == null || selectedRegionIndex == -1) {
            // Let screen finished here
            Toast.makeText(context, R.string.error_occurred, Toast.LENGTH_SHORT).show();
            finish();
        } else {
            // Display Screen Content here
            // Change title
            if (additionalInfo.getRegions().size() > 1) {
                // Show Region name to Title
                ActionBar titleBar = getToolbarActionBar();
                Intrinsics.checkNotNull(titleBar);
                titleBar.setTitle(((RegionInfo) additionalInfo.getRegions().get(selectedRegionIndex)).getName());
            } else {
                // Only have one region so show state name as it is
                ActionBar titleBar = getToolbarActionBar();
                Intrinsics.checkNotNull(titleBar);
                titleBar.setTitle(additionalInfo.getName());
            }

            RegionAdditionalInfoZonePickerViewModel model = (RegionAdditionalInfoZonePickerViewModel) viewModel.getValue();
            int regionIndex = selectedRegionIndex;
            RegionAdditionalInfo info = additionalInfo;
            // contentLoaded starts false in the view model's constructor and stays true after the
            // first fill, so a recreated activity that gets the same view model from its store
            // skips the rebuild.
            if (!model.contentLoaded.get()) {
                // Fill the list with the zone names of the selected region
                ArrayList<String> zoneNames = new ArrayList<>();
                for (ZoneInfo zone : ((RegionInfo) info.getRegions().get(regionIndex)).getZones()) {
                    zoneNames.add(zone.getName());
                }
                // The list field is final, so its contents are replaced in place with clear and
                // addAll.
                model.zoneNames.clear();
                model.zoneNames.addAll(zoneNames);
                model.setContentLoaded(true);
                model.setLoading(false);
            }
            AppUtils.dispatchSingleEvent(this, "Region Additional Info Region Picker Screen");
            // The analytics event and the ad run only for a screen that will stay open.
            showAds((FrameLayout) findViewById(R.id.frame_layout_adview), AdHelper.Companion.build(this));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int id = item.getItemId();
        // The up arrow enabled in onCreate is routed to the back dispatcher, so it behaves like
        // the back button; other items go to the superclass.
        switch (id) {
            case android.R.id.home:
                getOnBackPressedDispatcher().onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public RegionAdditionalInfoZonePickerViewModel getViewModel() {
        return (RegionAdditionalInfoZonePickerViewModel) this.viewModel.getValue();
    }

    private ActivityRegionAdditionalInfoZonePickerBinding getBinding() {
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_region_additional_info_zone_picker;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }
}
