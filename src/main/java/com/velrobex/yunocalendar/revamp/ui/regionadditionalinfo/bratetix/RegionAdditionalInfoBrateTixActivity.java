/*
 * onCreate gets the info from three places, in order: the view model's kept info, the
 * "additional_info_data" JSON extra, or an async fetch from the data manager. Each path ends in
 * showInfo, which hands the info to the view model. The view model fills listItems, and the
 * registered callback copies them into the adapter. Row taps go through BrateTixListener to
 * onRegionPicked, which opens the zone picker for a result, or to showGallery. The picked zone is
 * stored in preferences, so showPickedZone re-reads it after each pick or return and loads its
 * image into the header.
 */
package com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.bratetix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.activity.FullScreenImageActivity;
import com.velrobex.yunocalendar.model.GalleryItem;
import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo;
import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.zonepicker.RegionAdditionalInfoZonePickerActivity;

import java.util.ArrayList;

import ads.AdHelper;
import app.bratetix.BrateTixListener;
import app.stringlist.StringListAdapter;
import databinding.BrateTixBindingBase;
import logging.AppLogger;

/**
 * The region's additional info (e.g. a schedule per zone): the info's regions, then a region's
 * zones in the zone picker; the zone picked last is kept and shown in the header with its image.
 * The info comes as JSON in "additional_info_data", or from the region data files when absent.
 */
public final class RegionAdditionalInfoBrateTixActivity
        extends Hilt_RegionAdditionalInfoBrateTixActivity<BrateTixBindingBase, RegionAdditionalInfoBrateTixViewModel>
        implements BrateTixView {

    /**
     * This is the request code for the zone picker; onActivityResult refreshes the header only for
     * it.
     */
    public static final int REQUEST_ZONE = 7101;

    public RegionAdditionalInfoBrateTixViewModel viewModel;

    /**
     * The adapter holds copies of listItems made by showItems, never the observable list itself.
     */
    public final StringListAdapter adapter = new StringListAdapter(new ArrayList<>());

    /** The region whose zones the list shows, -1 while it shows the regions. */
    public int selectedRegion = -1;

    /** Keeps the list's rows in step with the view model's items. */
    public final ObservableList.OnListChangedCallback<ObservableList<String>> itemsCallback = new ObservableList.OnListChangedCallback<ObservableList<String>>() {
        // Every kind of change, whatever its range, rebuilds the whole row list through showItems.
        @Override
        public void onChanged(ObservableList<String> sender) {
            showItems();
        }

        @Override
        public void onItemRangeChanged(ObservableList<String> sender, int positionStart, int itemCount) {
            showItems();
        }

        @Override
        public void onItemRangeInserted(ObservableList<String> sender, int positionStart, int itemCount) {
            showItems();
        }

        @Override
        public void onItemRangeMoved(ObservableList<String> sender, int fromPosition, int toPosition, int itemCount) {
            showItems();
        }

        @Override
        public void onItemRangeRemoved(ObservableList<String> sender, int positionStart, int itemCount) {
            showItems();
        }
    };

    /**
     * Opens the info given as JSON, or the region data's info when json is null.
     */
    public static void start(Activity activity, String json) {
        Intent intent = new Intent(activity, RegionAdditionalInfoBrateTixActivity.class);
        // Without the extra, onCreate falls back to the view model's info or the data manager's
        // fetch.
        if (json != null) {
            intent.putExtra("additional_info_data", json);
        }
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RegionAdditionalInfoBrateTixViewModel model = getViewModel();
        model.navigator = this;
        // The toolbar must be set before getToolbarActionBar can return the bar for the up arrow.
        setToolbar(viewDataBinding.toolbar);
        if (getToolbarActionBar() != null) {
            getToolbarActionBar().setDisplayHomeAsUpEnabled(true);
        }
        viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.recyclerView.setAdapter(adapter);
        // The listener calls back into this activity through BrateTixView.
        adapter.externalListener = new BrateTixListener(this);
        // This is registered before any showInfo call, so the rows setInfo adds reach the adapter.
        model.listItems.addOnListChangedCallback(itemsCallback);
        String json = getIntent().getStringExtra("additional_info_data");
        // The view model outlives a recreation, so its kept info is shown again without parsing or
        // fetching.
        if (model.regionAdditionalInfo != null) {
            showInfo(model.regionAdditionalInfo);
        } else if (!TextUtils.isEmpty(json)) {
            showInfo(RegionAdditionalInfo.fromJson(json));
        } else {
            // The result arrives on the ui scheduler and goes to showInfo; a failure goes to
            // handleError.
            model.compositeDisposable.add(model.dataManager.getRegionAdditionalInfo()
                    .subscribeOn(model.schedulerProvider.io())
                    .observeOn(model.schedulerProvider.ui())
                    .subscribe(this::showInfo, this::handleError));
        }
        showAds(viewDataBinding.adContainer, AdHelper.Companion.build(this));
    }

    @Override
    public void onDestroy() {
        // The view model can outlive this activity, so the callback must be removed or the list
        // would keep a reference to a destroyed activity.
        getViewModel().listItems.removeOnListChangedCallback(itemsCallback);
        super.onDestroy();
    }

    public void showInfo(RegionAdditionalInfo info) {
        RegionAdditionalInfoBrateTixViewModel model = getViewModel();
        // setInfo may jump straight to zones: with a single region, regionIndex becomes 0 and the
        // list holds that region's zone names.
        model.setInfo(info);
        selectedRegion = model.regionIndex;
        if (getToolbarActionBar() != null) {
            getToolbarActionBar().setTitle(info.getName());
        }
        showItems();
        showPickedZone();
    }

    public void showItems() {
        // This is a snapshot, so later changes to listItems reach the rows only through another
        // showItems call.
        adapter.items = new ArrayList<>(getViewModel().listItems);
        adapter.notifyDataSetChanged();
    }

    /**
     * The header's image is the picked zone's.
     */
    public void showPickedZone() {
        RegionAdditionalInfoBrateTixViewModel model = getViewModel();
        // The view model first re-reads the saved zone, so the name and its visibility match the
        // preference before the image loads.
        model.showPickedZone();
        String imageUrl = model.pickedZoneImageUrl();
        android.view.View image = viewDataBinding.headerLayout.getChildAt(0);
        // Only the header's first child is used, and only if it is an ImageView and the saved zone
        // has an image URL.
        if (image instanceof android.widget.ImageView && !TextUtils.isEmpty(imageUrl)) {
            try {
                Glide.with(this).load(imageUrl).into((android.widget.ImageView) image);
            } catch (RuntimeException e) {
                // A Glide failure is logged and the screen stays as it was.
                AppLogger.error(e);
            }
        }
    }

    @Override
    public void onRegionPicked(int regionIndex, RegionAdditionalInfo info) {
        // The picker gets the whole info as JSON plus the region to list zones for.
        Intent intent = new Intent(this, RegionAdditionalInfoZonePickerActivity.class)
                .putExtra("additional_info_data", info.toJson())
                .putExtra("selected_region_index", regionIndex);
        startActivityForResult(intent, REQUEST_ZONE);
    }

    @Override
    public void showGallery(ArrayList<GalleryItem> items, int position) {
        // The header is refreshed first, picking up a zone the listener may have just saved.
        showPickedZone();
        // position must be a valid index into items.
        String imageUrl = items.get(position).getImageUrl();
        if (!TextUtils.isEmpty(imageUrl)) {
            FullScreenImageActivity.start(this, imageUrl);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker reports success with RESULT_OK; a cancel leaves the header as it was.
        if (requestCode == REQUEST_ZONE && resultCode == RESULT_OK) {
            showPickedZone();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public RegionAdditionalInfoBrateTixViewModel getViewModel() {
        // Created once and cached, so onCreate, showInfo and onDestroy share one instance.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(RegionAdditionalInfoBrateTixViewModel.class);
        }
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_region_additional_info_brate_tix;
    }
}
