/*
 * Component contract that injects members into a YunoMimeRiaFragment.
 */
package com.velrobex.yunocalendar.revamp.ui.almanac.yunolunardisplay;

import mimeria.YunoMimeRiaFragment;

public interface YunoMimeRiaEntryPoint {

    void inject(YunoMimeRiaFragment fragment);


}
