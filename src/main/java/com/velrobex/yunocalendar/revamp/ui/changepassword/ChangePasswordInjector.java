/*
 * Contract with one inject method that supplies a ChangePasswordActivity's dependencies.
 */
package com.velrobex.yunocalendar.revamp.ui.changepassword;

public interface ChangePasswordInjector {
    void inject(ChangePasswordActivity activity);
}
