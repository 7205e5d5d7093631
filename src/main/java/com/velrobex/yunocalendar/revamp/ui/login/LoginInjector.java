/*
 * Declares the one method that injects the dependencies of a LoginActivity.
 */
package com.velrobex.yunocalendar.revamp.ui.login;

public interface LoginInjector {
    void inject(LoginActivity activity);
}
