/*
 * Shows one image URL over the whole screen. start() puts the URL into an intent. onCreate reads
 * it back, wires the close and share buttons, loads the image with Glide into the photo view and
 * reports the screen once. A missing or empty URL finishes the activity before any view is wired.
 */
package com.velrobex.yunocalendar.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunolibrary.ui.base.BaseNonMvvmActivity;

import app.core.AppUtils;
import logging.AppLogger;

/**
 * One image on the whole screen (a pushed message's or a zone's), zoomable, with close and share
 * buttons. The image's URL comes in the "imageUrl" extra; without one the screen closes.
 */
public class FullScreenImageActivity extends BaseNonMvvmActivity {

    public static final String EXTRA_IMAGE_URL = "imageUrl";

    public String imageUrl;

    public static void start(Context context, String imageUrl) {
        Intent intent = new Intent(context, FullScreenImageActivity.class).putExtra(EXTRA_IMAGE_URL, imageUrl);
        // Starting an activity from a context that is not an activity, such as a service or the
        // application, needs the new-task flag.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_image);
        imageUrl = getIntent().getStringExtra(EXTRA_IMAGE_URL);
        if (TextUtils.isEmpty(imageUrl)) {
            finish();
            return;
        }
        findViewById(R.id.icon_text_view_close).setOnClickListener(new FullScreenBackClickListener(this));
        findViewById(R.id.icon_text_view_share).setOnClickListener(new FullScreenShareClickListener(this));
        ImageView photoView = findViewById(R.id.photo_view);
        // If starting the Glide load throws, the error is logged instead of crashing the screen,
        // and the close and share buttons still work.
        try {
            Glide.with(this).load(imageUrl).into(photoView);
        } catch (RuntimeException e) {
            AppLogger.error(e);
        }
        AppUtils.dispatchSingleEvent(this, "Full Screen Image Screen");
    }
}
