/*
 * Declares member injection for AccountActivity through a single inject method.
 */
package com.velrobex.yunocalendar.revamp.ui.account;

public interface AccountInjector {
    void inject(AccountActivity activity);
}
