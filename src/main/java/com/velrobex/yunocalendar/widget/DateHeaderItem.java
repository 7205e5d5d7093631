package com.velrobex.yunocalendar.widget;

/**
 * A date header row in a list of events, e.g. "Today" or "Mar 5", placed before the day's first
 * event.
 */
public class DateHeaderItem {

    public final String label;

    public DateHeaderItem(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
