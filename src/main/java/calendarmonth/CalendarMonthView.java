/*
 * Declares eight void, no-argument callbacks that a month screen navigator must supply on top of
 * BaseNavigator.
 */
package calendarmonth;

import com.velrobex.yunocalendar.revamp.ui.base.BaseNavigator;

public interface CalendarMonthView extends BaseNavigator {
    void showMonthTitle();

    void showCellDetails();

    void scrollToToday();

    void refreshMonth();

    void showEmptyState();

    void openNotes();

    void openHolidays();

    void openSettings();
}
