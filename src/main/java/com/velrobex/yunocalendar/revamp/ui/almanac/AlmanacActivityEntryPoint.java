/*
 * Component contract that fills the injected members of an AlmanacActivity.
 */
package com.velrobex.yunocalendar.revamp.ui.almanac;

public interface AlmanacActivityEntryPoint {

    void inject(AlmanacActivity activity);
}
