package app.model;

import com.velrobex.calendardatamodel.model.CalCell;

/**
 * One cell of a month grid as the cell views and the day's details receive it. It travels between
 * screens as JSON (the "calendarCellData" extra), so it holds plain data only.
 */
public class CalendarCellItem {

    /**
     * The day's data from the year file, or a weekday-label or empty cell built for the grid.
     */
    public CalCell calCell;

    public CalendarCellItem(CalCell calCell) {
        this.calCell = calCell;
    }
}
