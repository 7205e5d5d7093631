package com.velrobex.yunocalendar.revamp.ui.meldelor;

import com.velrobex.yunocalendar.revamp.ui.base.BaseView;

import app.account.RetryListener;

/**
 * The discovery details screen as its view model drives it.
 */
public interface MeldeLorView extends BaseView {

    void openWebsite(String webUrl);

    /**
     * The details could not be loaded: the message, with the choice to try again.
     */
    void showLoadError(String message, RetryListener retryListener);
}
