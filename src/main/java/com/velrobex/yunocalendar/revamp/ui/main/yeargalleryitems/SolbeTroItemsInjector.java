/*
 * Receives the gallery tab fragment so the component can fill its injected members.
 */
package com.velrobex.yunocalendar.revamp.ui.main.yeargalleryitems;

public interface SolbeTroItemsInjector {
    void inject(SolbeTroItemsFragment fragment);
}
