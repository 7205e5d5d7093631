package com.velrobex.yunocalendar.revamp.ui.almanac;

import com.velrobex.yunocalendar.revamp.ui.base.BaseView;

import java.util.Calendar;

/**
 * Calls the almanac view model makes to push calendar and date changes to the screen.
 */
public interface AlmanacMvpView extends BaseView {

    void showCalendar(Calendar calendar);

    void hideLoading();

    void updateCalendar(Calendar calendar,boolean animated);

    void showDateText(String string);

    void showError();

    /**
     * A date was picked: the screen moves to it.
     */
    void onDateChanged(Calendar calendar);
}
