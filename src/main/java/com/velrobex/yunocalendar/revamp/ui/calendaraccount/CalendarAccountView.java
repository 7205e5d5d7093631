/*
 * Screen callbacks for the account list: toggle loading and refresh one account at a given list
 * position.
 */
package com.velrobex.yunocalendar.revamp.ui.calendaraccount;

import com.velrobex.yunocalendar.revamp.ui.base.BaseView;

import model.CalendarAccount;

public interface CalendarAccountView extends BaseView {
    void setLoading(boolean isLoading);
    void updateItem(CalendarAccount item, int position);
}
