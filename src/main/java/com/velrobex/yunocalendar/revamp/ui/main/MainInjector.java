package com.velrobex.yunocalendar.revamp.ui.main;

/**
 * Declares member injection for MainActivity.
 */
public interface MainInjector {
    void inject(MainActivity activity);
}
