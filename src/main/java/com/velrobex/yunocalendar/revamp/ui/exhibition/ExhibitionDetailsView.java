/*
 * Callbacks an exhibition details screen implements to show a list of image URLs and a list of
 * tags.
 */
package com.velrobex.yunocalendar.revamp.ui.exhibition;

import com.velrobex.yunocalendar.revamp.ui.base.BaseView;

import java.util.ArrayList;

public interface ExhibitionDetailsView extends BaseView {
    void showImageUrls(ArrayList<String> imageUrls);

    void showTags(ArrayList<String> tagsArray);
}
