/*
 * Entry point that the context listener casts the generated component to.
 */
package com.velrobex.yunocalendar.revamp.ui.registration;

public interface RegistrationInjector {
    void inject(RegistrationActivity activity);
}
