/*
 * Declares the one method that injects the dependencies of a LoginEmailActivity.
 */
package com.velrobex.yunocalendar.revamp.ui.loginemail;

public interface LoginEmailInjector {
    void inject(LoginEmailActivity activity);
}
