/*
 * Screen callbacks for VerifyAccountViewModel, adding finishWithResult to return the e-mail and
 * PIN.
 */
package com.velrobex.yunocalendar.revamp.ui.verifyaccount;

import com.velrobex.yunocalendar.revamp.ui.base.BaseView;

public interface VerifyAccountView extends BaseView {
    void finishWithResult(String str, String str2);
}
