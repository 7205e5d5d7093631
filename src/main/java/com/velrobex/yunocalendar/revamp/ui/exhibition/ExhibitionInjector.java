/*
 * Declares the injection call that HiltBaseFragment.injectOnce makes on its generated component.
 */
package com.velrobex.yunocalendar.revamp.ui.exhibition;

import fragments.ExhibitionDetails;

public interface ExhibitionInjector {
    void inject(ExhibitionDetails exhibitionDetails);
}
