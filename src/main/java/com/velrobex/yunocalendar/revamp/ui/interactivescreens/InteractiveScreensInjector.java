package com.velrobex.yunocalendar.revamp.ui.interactivescreens;

/**
 * Injects the calendar's month pager.
 */
public interface InteractiveScreensInjector {
    void inject(InteractiveScreensActivity activity);
}
