/*
 * Injection entry point that HiltBirthdayActivityInjectListener calls to inject a
 * BirthdayActivity.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday;

public interface BirthdayActivityInjector {
    void inject(BirthdayActivity activity);
}
