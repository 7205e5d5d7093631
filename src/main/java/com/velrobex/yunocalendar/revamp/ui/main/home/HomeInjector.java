package com.velrobex.yunocalendar.revamp.ui.main.home;

import home.CellFragment;

/**
 * Declares member injection for the home tab's fragment.
 */
public interface HomeInjector {
    void inject(CellFragment fragment);
}
