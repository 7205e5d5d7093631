/*
 * Display operations the cell details screen offers: the event's title, description, location and
 * date, empty and loading states, a delete confirmation, and closing.
 */
package com.velrobex.yunocalendar.revamp.ui.calendarcelldetails;

import com.velrobex.yunocalendar.revamp.ui.base.BaseView;

import java.util.Date;

public interface CalendarCellDetailsView extends BaseView {

    void dismiss();
    void showEventTitle(String eventTitle);
    void showEventDescription(String description);
    void showLocation(String location);
    void showEmptyState();
    void showLoading();
    void showDeleteConfirmation();
    void showDate(Date date);
}
