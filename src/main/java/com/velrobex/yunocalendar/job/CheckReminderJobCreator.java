/*
 * Maps the CheckReminderJobTag tag to a new CheckReminderJob and returns null for any other tag; a
 * null tag makes requireNonNull throw NullPointerException.
 */
package com.velrobex.yunocalendar.job;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

import java.util.Objects;

public class CheckReminderJobCreator implements JobCreator {

    @Override
    public Job create(String tag) {
        switch (Objects.requireNonNull(tag)) {
            case "CheckReminderJobTag":
                return new CheckReminderJob();
            default:
                return null;
        }
    }

}
