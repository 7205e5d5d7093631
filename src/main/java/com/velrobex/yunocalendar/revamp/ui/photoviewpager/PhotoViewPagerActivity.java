package com.velrobex.yunocalendar.revamp.ui.photoviewpager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.velrobex.yunocalendar.model.GalleryItem;

import java.util.ArrayList;

import app.gallery.GalleryPagerAdapter;

/**
 * Gallery pictures full screen, one zoomable page each, opened on the tapped one. Extras: "items"
 * (the GalleryItem list as JSON), "position", and "zoomAnimation" (placeholders and the zoom hint
 * while a picture loads).
 */
public class PhotoViewPagerActivity extends AppCompatActivity {

    public static final Companion Companion = new Companion();

    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<GalleryItem> items = GalleryItem.deserialiseList(getIntent().getStringExtra("items"));
        if (items == null || items.isEmpty()) {
            finish();
            return;
        }
        viewPager = new ViewPager(this);
        viewPager.setId(android.R.id.list);
        GalleryPagerAdapter adapter = new GalleryPagerAdapter(items);
        adapter.zoomAnimationEnabled = getIntent().getBooleanExtra("zoomAnimation", true);
        viewPager.setAdapter(adapter);
        setContentView(viewPager, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0), false);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(getIntent().getBooleanExtra("showBack", true));
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    public static final class Companion {

        /**
         * Opens the items full screen at position; zoomAnimation shows placeholders and the zoom
         * hint while a picture loads, showBack the up arrow; share is not offered here.
         */
        public void start(Activity activity, ArrayList<GalleryItem> items, int position, boolean zoomAnimation,
                          boolean showBack, boolean share) {
            if (items == null || items.isEmpty()) {
                return;
            }
            Intent intent = new Intent(activity, PhotoViewPagerActivity.class);
            intent.putExtra("items", GalleryItem.serialiseList(items));
            intent.putExtra("position", position);
            intent.putExtra("zoomAnimation", zoomAnimation);
            intent.putExtra("showBack", showBack);

            activity.startActivity(intent);
        }
    }
}
