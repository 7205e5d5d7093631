/*
 * Screen contract through which the more-info entries reach the UI as one list.
 */
package com.velrobex.yunocalendar.revamp.ui.moreinfo;

import com.velrobex.yunocalendar.revamp.data.model.MoreInfo;
import com.velrobex.yunocalendar.revamp.ui.base.BaseView;

import java.util.ArrayList;

public interface MoreInfoView extends BaseView {

    void showMoreInfo(ArrayList<MoreInfo> moreInfoList);
}
