/*
 * Immutable progress payload for a long calendar computation. It holds the day being processed,
 * the steps done and their maximum, and whether a bar should show, and it exposes them only
 * through its getters.
 */
package com.velrobex.yunocalendar.eventbus;

import java.util.Calendar;

/**
 * Progress of a long calendar computation: the day being processed and how far along it is.
 */
public class LoadingProgressBarEvent {

    /**
     * The Calendar is stored and returned as given, not copied, so changing it later also changes
     * what subscribers read.
     */
    private final Calendar calendar;
    private final int progressValue;
    private final int maxValue;
    private final boolean displayProgressBar;

    public LoadingProgressBarEvent(Calendar calendar, int progressValue, int maxValue, boolean displayProgressBar) {
        this.calendar = calendar;
        this.progressValue = progressValue;
        this.maxValue = maxValue;
        this.displayProgressBar = displayProgressBar;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public int getProgressValue() {
        return progressValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public boolean isDisplayProgressBar() {
        return displayProgressBar;
    }
}
