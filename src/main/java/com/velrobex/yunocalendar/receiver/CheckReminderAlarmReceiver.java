/*
 * On each alarm broadcast, queues a one-time CheckReminderWorker run through WorkManager, with the
 * input value source set to alarmManager.
 */
package com.velrobex.yunocalendar.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.Constraints;
import androidx.work.WorkManager;

import com.velrobex.yunocalendar.job.CheckReminderWorker;

import java.util.HashMap;

public class CheckReminderAlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        HashMap<String, Object> inputValues = new HashMap<>();
        inputValues.put("source", "alarmManager");
        WorkRequest.Builder builder = new OneTimeWorkRequest.Builder(CheckReminderWorker.class);
        Data inputData = new Data.Builder().putAll(inputValues).build();
        // hands the data to the request as its input
        builder.setInputData(inputData);
        // The cast is needed because the builder is held as a WorkRequest.Builder.
        // Constraints.NONE lets the work start without waiting for network, charging or other
        // conditions.
        OneTimeWorkRequest request = ((OneTimeWorkRequest.Builder) builder.setConstraints(Constraints.NONE)).build();
        WorkManager.getInstance(context).enqueue(request);
    }
}
