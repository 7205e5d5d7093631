/*
 * View callback for this screen: showMeldeLor with a discovery and its list position.
 */
package com.velrobex.yunocalendar.revamp.ui.sybevo;

import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;
import com.velrobex.yunocalendar.revamp.ui.base.BaseView;

public interface SybeVoView extends BaseView {
    
    void showMeldeLor(DiscoverySimplified discovery, int position);
}
