package com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.bratetix;

import com.velrobex.yunocalendar.model.GalleryItem;
import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo;
import com.velrobex.yunocalendar.revamp.ui.base.BaseView;

import java.util.ArrayList;

/**
 * The region additional info screen as BrateTixListener drives it.
 */
public interface BrateTixView extends BaseView {

    /** A region of info was picked: its zones are offered next. */
    void onRegionPicked(int regionIndex, RegionAdditionalInfo info);

    /** Shows the zones' images, starting at position. */
    void showGallery(ArrayList<GalleryItem> items, int position);
}
