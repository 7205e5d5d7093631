package com.velrobex.yunocalendar.revamp.ui.base;

/**
 * A screen's view as its view model drives it, including moves to other screens.
 */
public interface BaseNavigator extends BaseView {
}
