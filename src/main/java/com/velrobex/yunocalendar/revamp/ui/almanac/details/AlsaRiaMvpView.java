/*
 * View callbacks for the details dialog, which either shows a header and body or clears them.
 */
package com.velrobex.yunocalendar.revamp.ui.almanac.details;

import com.velrobex.yunocalendar.revamp.ui.base.BaseView;

public interface AlsaRiaMvpView extends BaseView {

    void showDetails(String header,String details);

    void clearDetails();

}
