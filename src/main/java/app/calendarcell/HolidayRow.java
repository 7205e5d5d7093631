package app.calendarcell;

import com.velrobex.calendardatamodel.model.CalvoRio;

import details.CellDetailsTarget;

/**
 * A holiday of a day's details: its name, and its region text (the target, which
 * CellDetailsUpdater fills once the regions are read).
 */
public class HolidayRow {

    public final CalvoRio day;

    public final String title;

    public final CellDetailsTarget target = new CellDetailsTarget();

    public HolidayRow(CalvoRio day, String title) {
        this.day = day;
        this.title = title;
    }
}
