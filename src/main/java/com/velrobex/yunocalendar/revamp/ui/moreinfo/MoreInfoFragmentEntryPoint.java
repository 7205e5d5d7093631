/*
 * Injection method the fragment component must provide, called once from
 * Hilt_MoreInfoFragment.inject.
 */
package com.velrobex.yunocalendar.revamp.ui.moreinfo;

import moreinfopage.MoreInfoFragment;

public interface MoreInfoFragmentEntryPoint {

    void inject(MoreInfoFragment f);
}
