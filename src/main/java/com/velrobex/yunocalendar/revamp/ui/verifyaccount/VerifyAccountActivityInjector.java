package com.velrobex.yunocalendar.revamp.ui.verifyaccount;

/**
 * Member injection for VerifyAccountActivity, called through the generated component by
 * ContextAvailableListener.
 */
public interface VerifyAccountActivityInjector {
    void injectMembers(VerifyAccountActivity verifyAccountActivity);
}
