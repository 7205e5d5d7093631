package com.velrobex.yunocalendar.revamp.ui.account;

import com.velrobex.yunocalendar.revamp.ui.base.BaseNavigator;

/**
 * The account screen's progress, as its callbacks drive it.
 */
public interface AccountView extends BaseNavigator {

    void showLoading();

    void hideLoading();
}
