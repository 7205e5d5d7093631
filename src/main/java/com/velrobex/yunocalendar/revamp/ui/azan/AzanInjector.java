/*
 * Hilt entry point whose inject method fills dependencies into an AzanFragment.
 */
package com.velrobex.yunocalendar.revamp.ui.azan;

import app.azan.AzanFragment;

public interface AzanInjector {
    void inject(AzanFragment azanFragment);
}
