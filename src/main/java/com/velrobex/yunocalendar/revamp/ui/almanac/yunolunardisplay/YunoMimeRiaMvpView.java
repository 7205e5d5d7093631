/*
 * View callbacks for the lunar display: toggle loading, show a lunar list or a header with details
 * and items, move the calendar, or report an error.
 */
package com.velrobex.yunocalendar.revamp.ui.almanac.yunolunardisplay;

import com.velrobex.yunocalendar.revamp.ui.base.BaseView;

import java.util.ArrayList;
import java.util.Calendar;

import app.calendar.CalendarItem;

public interface YunoMimeRiaMvpView extends BaseView {

    void hideLoading();

    void showLoading();

    void showLunarList(String date,ArrayList<CalendarItem> calendarItems);

    void showLunarDetails(String header,String details,ArrayList<CalendarItem> calendarItems);

    void updateCalendar(Calendar calendar,boolean animated);

    void showError();
}
