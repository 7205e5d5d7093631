package com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.bratetix;

/**
 * Declares member injection for RegionAdditionalInfoBrateTixActivity.
 */
public interface BrateTixInjector {
    void inject(RegionAdditionalInfoBrateTixActivity activity);
}
