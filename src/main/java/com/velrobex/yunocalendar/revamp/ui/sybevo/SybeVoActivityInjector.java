/*
 * Injection entry point that SybeVoContextListener casts the activity's component to.
 */
package com.velrobex.yunocalendar.revamp.ui.sybevo;

public interface SybeVoActivityInjector {
    
    void inject(SybeVoActivity sybeVoActivity);
}
