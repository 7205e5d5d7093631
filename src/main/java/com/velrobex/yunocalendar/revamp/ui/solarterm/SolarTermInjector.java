package com.velrobex.yunocalendar.revamp.ui.solarterm;

/**
 * Injection target for SolarTermsActivity, called once from its Hilt base.
 */
public interface SolarTermInjector {

    void inject(SolarTermsActivity activity);
}
