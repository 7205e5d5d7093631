package com.velrobex.yunocalendar.revamp.ui.exhibition;

import android.content.Context;

import app.core.AppUtils;

/**
 * Analytics events of the exhibition screens. They go through AppUtils' analytics listeners with
 * the application context the screens attach when they are created; before that nothing is sent.
 */
public final class Analytics {

    private static Context context;

    private Analytics() {
    }

    public static void attach(Context anyContext) {
        context = anyContext.getApplicationContext();
    }

    public static void logEvent(String event, String value) {
        if (context != null) {
            AppUtils.dispatchEvent(context, event, value);
        }
    }
}
