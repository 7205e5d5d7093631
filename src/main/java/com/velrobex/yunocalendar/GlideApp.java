package com.velrobex.yunocalendar;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * Entry to the app's Glide requests (the generated API's GlideApp): the request managers it
 * returns make AppRequestBuilders.
 */
public final class GlideApp {

    private GlideApp() {
    }

    @NonNull
    public static AppRequestManager with(@NonNull Context context) {
        return (AppRequestManager) Glide.with(context);
    }
}
