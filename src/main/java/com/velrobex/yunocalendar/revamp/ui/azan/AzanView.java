/*
 * Callbacks for the Azan screen: refresh, open a Calendar-seeded date picker, report errors, show
 * progress.
 */
package com.velrobex.yunocalendar.revamp.ui.azan;

import com.velrobex.yunocalendar.revamp.ui.base.BaseView;

import java.util.Calendar;

public interface AzanView extends BaseView {
    void refreshView();
    void showDatePicker(Calendar calendar);
    @Override
    void handleError(Throwable e);
    void showProgress();
}
