package com.velrobex.yunocalendar.revamp.ui.base;

import datamanager.DataManager;
import logging.AppLogger;
import scheduler.SchedulerProvider;

/**
 * View model of the app's screens. The screen sets itself as navigator; the loading and content
 * flags, the disposables and the string helpers come from the library base.
 *
 * @param <N> the screen's view interface
 */
public abstract class BaseViewModel<N> extends com.velrobex.yunolibrary.ui.base.BaseViewModel<DataManager, N> {

    public BaseViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Shows the error through the navigator; with none attached it is only logged.
     */
    public void handleError(Throwable throwable) {
        if (navigator instanceof com.velrobex.yunolibrary.ui.base.BaseView) {
            ((com.velrobex.yunolibrary.ui.base.BaseView) navigator).handleError(throwable);
        } else {
            AppLogger.error(throwable);
        }
    }
}
