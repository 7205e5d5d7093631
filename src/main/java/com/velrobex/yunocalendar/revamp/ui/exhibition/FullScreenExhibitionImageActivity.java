/*
 * Shows one image URL full screen in a zoomable PhotoView, reached through launch with an optional
 * shared-element transition. onCreate may lock the screen to portrait, reads the URL extra,
 * postpones the enter transition and loads the image with Glide. The close icon goes back through
 * a listener and the share icon is hidden.
 */
package com.velrobex.yunocalendar.revamp.ui.exhibition;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import com.github.chrisbanes.photoview.PhotoView;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.GlideRequestManagerUtil;

public class FullScreenExhibitionImageActivity extends AppCompatActivity {

	/**
	 * A null sharedView starts the activity plainly; otherwise the transition is keyed by the
	 * view's transition name.
	 */
	public static void launch(Activity activity, String imageUrl, View sharedView) {
		Intent intent = new Intent(activity, FullScreenExhibitionImageActivity.class);
		intent.putExtra("imageUrl", imageUrl);
		if (sharedView == null) {
			activity.startActivity(intent);
		} else {
			ContextCompat.startActivity(activity, intent,
					ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedView, sharedView.getTransitionName()).toBundle());
		}
	}

	public String imageUrl;
	public PhotoView photoView;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);



		// Portrait is forced only when the portrait_only resource is true and the activity is not
		// in multi-window mode; the multi-window check runs only on Android N and later, where
		// isInMultiWindowMode exists.
		if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInMultiWindowMode()) && getResources().getBoolean(R.bool.portrait_only)) {
			// A request for any portrait variant is left as it is; only a non-portrait request is
			// replaced.
			if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
					&& getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
					&& getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
					&& getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}
		}
		setContentView(R.layout.activity_full_screen_image);
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		if (extras != null) {
			// With no extras, imageUrl stays null and is still handed to Glide.
			imageUrl = extras.getString("imageUrl");
		}

		photoView = (PhotoView) findViewById(R.id.photo_view);
		// The transition is postponed before the load starts; the Glide listener below is given
		// the activity.
		postponeEnterTransition();

		GlideRequestManagerUtil.getForActivity(this).load(imageUrl)
				.listener(new FullScreenPostponedTransitionListener(this))
				.placeholder(R.drawable.image_placeholder)
				.into(photoView);

		findViewById(R.id.icon_text_view_close).setOnClickListener(new FullScreenBackClickListener(this));
		findViewById(R.id.icon_text_view_share).setVisibility(View.GONE);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		if (id == android.R.id.home) {
			// Goes straight to the base back handling, the same as the onBackPressed override
			// above.
			super.onBackPressed();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
