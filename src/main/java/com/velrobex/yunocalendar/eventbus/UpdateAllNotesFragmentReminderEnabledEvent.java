package com.velrobex.yunocalendar.eventbus;

/**
 * Posted when reminders were switched on or off, so every notes list refreshes its reminder flags.
 */
public class UpdateAllNotesFragmentReminderEnabledEvent {

    private final boolean madeChangesToReminderDays;

    /**
     * madeChangesToReminderDays: the reminder days changed too, so the lists reload in full.
     */
    public UpdateAllNotesFragmentReminderEnabledEvent(boolean madeChangesToReminderDays) {
        this.madeChangesToReminderDays = madeChangesToReminderDays;
    }

    public boolean isMadeChangesToReminderDays() {
        return madeChangesToReminderDays;
    }
}
