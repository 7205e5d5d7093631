/*
 * Component contract that injects members into an AlsaRiaDialogFragment.
 */
package com.velrobex.yunocalendar.revamp.ui.almanac.details;

import alsaria.AlsaRiaDialogFragment;

public interface AlsaRiaEntryPoint {

    void inject(AlsaRiaDialogFragment dialogFragment);

}
