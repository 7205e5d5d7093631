/*
 * Lets the component fill the injected members of a gallery year page.
 */
package com.velrobex.yunocalendar.revamp.ui.main.yeargalleryitems.yeargalleryitemfragment;

import app.solbetro.SolbeTroItemFragment;

public interface SolbeTroItemFragmentInjector {
    void inject(SolbeTroItemFragment fragment);
}
