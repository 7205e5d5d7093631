/*
 * Declares member injection for ReferralActivity through its single inject method.
 */
package com.velrobex.yunocalendar.revamp.ui.referral;

public interface ReferralInjector {
    void inject(ReferralActivity activity);
}
