package com.velrobex.yunocalendar.revamp.ui.base;

/**
 * The UI actions every screen of the app offers its view model (progress, dialogs, toasts,
 * errors, navigation). The screen bases of this package implement them.
 */
public interface BaseView extends com.velrobex.yunolibrary.ui.base.BaseView {

    /**
     * Leaves the screen; a screen's view may redeclare it to close in its own way.
     */
    default void closeScreen() {
        closeActivity();
    }
}
