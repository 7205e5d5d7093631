/*
 * Lets the activity's component inject MeldeLorActivity; MeldeLorContextListener calls it once.
 */
package com.velrobex.yunocalendar.revamp.ui.meldelor;

public interface MeldeLorInjector {
    void inject(MeldeLorActivity activity);
}
