/*
 * Base for started services that join the default EventBus on a start command and leave it in
 * onDestroy. onBind returns null, so the service cannot be bound, and START_STICKY asks the system
 * to recreate it after it is killed. handleError toasts the cause's message, else the throwable's
 * own, else the ncutils_error resource.
 */
package com.velrobex.yunolibrary.ui.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.Toast;

import com.velrobex.colombiacalendar.R;

import logging.AppLogger;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // onStartCommand runs for each startService call, and EventBus rejects a second
        // registration, hence the guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToastRes(int msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void handleError(Throwable throwable) {
        throwable.printStackTrace();
        AppLogger.error(throwable);
        if (throwable.getCause() != null && !TextUtils.isEmpty(throwable.getCause().getMessage())) {
            showToast(throwable.getCause().getMessage());
        } else if (!TextUtils.isEmpty(throwable.getMessage())) {
            showToast(throwable.getMessage());
        } else {
            showToastRes(R.string.ncutils_error);
        }
    }
}
