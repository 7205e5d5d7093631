/*
 * Shows one exhibition that arrives as a JSON extra. onCreate decodes it, copies its fields into
 * the activity, then binds the header image, category, name, date range, countdown, static map and
 * location, and wires the clicks. The add-to-calendar button and the FAB share one listener, which
 * asks for confirmation and then sends an all-day insert intent built from startCalendar and
 * endCalendar as computed in onCreate. Helper listeners receive the activity itself, so its public
 * fields must be filled before any click. A missing or unreadable extra shows an error toast and
 * closes the screen.
 */
package com.velrobex.yunocalendar.revamp.ui.exhibition;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.MaterialCommunityIcons;
import com.velrobex.auth.YunoUser;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.GlideRequestManagerUtil;
import com.velrobex.yunocalendar.revamp.data.model.Exhibition;
import com.velrobex.yunolibrary.ui.base.auth.BaseAuthAdsNonMvvmActivity;

import app.core.AppUtils;
import maps.ExhibitionUtils;
import network.ServerSettings;
import app.core.ToastHelper;
import app.settings2.LanguagePrefs;
import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ExhibitionDetailsActivity extends BaseAuthAdsNonMvvmActivity {
	public Exhibition exhibition;

	/**
	 * Shared by the button and the FAB; it reads eventName, eventLocation and both calendars,
	 * which onCreate sets before the listener is attached.
	 */
	public View.OnClickListener addToCalendarListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Nothing is written until the user confirms; the message inserts the event name into
			// the format string.
			new AlertDialog.Builder(context)
					.setTitle(R.string.add_to_calendar_title)
					.setMessage(String.format(getString(R.string.add_to_calendar_message), eventName))
					.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							//Do nothing
						}
					})
					.setPositiveButton(R.string.yes,
							new DialogInterface.OnClickListener() {

								public void onClick(
										DialogInterface dialog,
										int whichButton) {
									// Without an app that handles the insert intent, startActivity
									// throws ActivityNotFoundException, which is caught to show a
									// toast and log an error event instead of crashing.
									try {
										Intent intent = new Intent(
												Intent.ACTION_INSERT)
												.setData(CalendarContract.Events.CONTENT_URI)
												.putExtra(
														CalendarContract.EXTRA_EVENT_ALL_DAY,
														true)
												.putExtra(
														CalendarContract.EXTRA_EVENT_BEGIN_TIME,
														startCalendar.getTimeInMillis())
												.putExtra(
														CalendarContract.EXTRA_EVENT_END_TIME,
														endCalendar.getTimeInMillis())
												.putExtra(
														CalendarContract.Events.TITLE,
														eventName)
												.putExtra(
														CalendarContract.Events.EVENT_LOCATION,
														eventLocation);
										startActivity(intent);
										// Logged after startActivity returns, so it records that
										// the intent was sent, not that the event was saved.
										AppUtils.dispatchEvent(ExhibitionDetailsActivity.this, "Exhibition Details Screen", "Started Intent to Save Event");
									} catch (ActivityNotFoundException ex) {

										ToastHelper.showToast(context,
												R.string.calendar_app_missing);
										AppUtils.dispatchEvent(ExhibitionDetailsActivity.this, "Error", "Failed to save exhibition event because Calendar app is missing.");
									}
								}
							}).create().show();
		}
	};


	@Override
	public void onUserChanged(YunoUser user) {

	}

	public String imageUrl;
	public String categoryName;
	public String eventName;
	/**
	 * Start date as text in yyyyMMdd order, parsed back into startCalendar further down.
	 */
	public String startDate;
	/**
	 * Length of the exhibition in days; the end calendar is start plus this value minus one.
	 */
	public int numberOfDays;
	public String eventUrl;
	public String eventLocation;
	public float latitude;
	public float longitude;

	/**
	 * Both calendars hold 00:01 on their day and are filled in onCreate before any click can use
	 * them.
	 */
	public Calendar startCalendar;
	public Calendar endCalendar;


	public ImageView eventImageView;
	public ImageView mapImageView;
	public TextView categoryView;
	public TextView eventNameView;
	public TextView dateView;
	public TextView countdownView;
	public TextView websiteView;
	public TextView locationView;
	public TextView directionsView;
	public FloatingActionButton calendarFab;

	public static final int DEFAULT_REQUEST_CODE = 0;

	/**
	 * The exhibition travels as JSON in the extra; with a shared view the launch also runs a
	 * shared-element transition keyed by that view's transition name.
	 */
	public static void launch(Activity activity, Exhibition exhibition, View sharedView) {
		Intent intent = new Intent(activity, ExhibitionDetailsActivity.class);
		intent.putExtra("exhibition", exhibition.toJson());
		if (sharedView == null) {
			activity.startActivity(intent);
		} else {
			ContextCompat.startActivity(activity, intent,
					ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedView, sharedView.getTransitionName()).toBundle());
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exhibition_details);
		showBannerAd((FrameLayout) findViewById(R.id.frame_layout_adview),
				getString(R.string.exhibition_details_banner_ad_unit_id));

		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		if (extras != null) {
			String exhibitionJson = extras.getString("exhibition");
			try {
				exhibition = Exhibition.fromJson(exhibitionJson);
			} catch (Exception e) {
				// The parse failure is only printed; exhibition stays null and the check below
				// closes the screen.
				e.printStackTrace();
			}
		}
		// Covers both a missing extra and a JSON parse failure.
		if (exhibition == null) {
			Toast.makeText(context, R.string.error_occurred, Toast.LENGTH_SHORT)
					.show();
			// Returning after finish stops the rest of onCreate, which would otherwise read the
			// null exhibition.
			finish();
			return;
		}

		AppUtils.dispatchSingleEvent(this, "Exhibition Details");
		AppUtils.dispatchEvent(this, "Exhibition Details", exhibition.getEventName());


		//Initialize variables

		imageUrl = exhibition.getImageUrl();
		// The category label follows the preferred language; the date pattern below reads the same
		// preference.
		categoryName = exhibition.getCategoryName(LanguagePrefs.getPreferredLanguage(context));
		eventName = exhibition.getEventName();
		// String.valueOf turns the start date into text for the yyyyMMdd parse below.
		startDate = String.valueOf(exhibition.getStartDate());
		numberOfDays = exhibition.getNumberOfDays();
		eventUrl = exhibition.getEventUrl();
		eventLocation = exhibition.getEventLocation();
		latitude = exhibition.getLatitude();
		longitude = exhibition.getLongitude();
		//---------------------------- Setup Toolbar ----------------------------

		CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
		AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
		// The collapsing toolbar title appears only when the app bar is nearly collapsed; see
		// ToolbarTitleScrollListener.
		appBarLayout.addOnOffsetChangedListener(new ToolbarTitleScrollListener(this, collapsingToolbar));

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		// A single space keeps the toolbar title blank until the scroll listener sets it.
		toolbar.setTitle(" ");
		getDelegate().setSupportActionBar(toolbar);
		// Enables the up arrow, whose click onOptionsItemSelected treats as back.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		//---------------- Setup UI Views---------------------

		eventImageView = (ImageView) findViewById(R.id.image_view_event);
		mapImageView = (ImageView) findViewById(R.id.image_view_map);
		categoryView = (TextView) findViewById(R.id.text_view_event_category);
		eventNameView = (TextView) findViewById(R.id.text_view_event_name);
		dateView = (TextView) findViewById(R.id.text_view_event_date);
		countdownView = (TextView) findViewById(R.id.text_view_countdown);
		websiteView = (TextView) findViewById(R.id.text_view_visit_website);
		locationView = (TextView) findViewById(R.id.text_view_event_location);
		directionsView = (TextView) findViewById(R.id.text_view_get_directions);

		//---------------- Add to Calendar FAB ----------------------

		Button addToCalendarButton = (Button) findViewById(R.id.button_add_to_calendar);
		addToCalendarButton.setOnClickListener(addToCalendarListener);
		calendarFab = (FloatingActionButton) findViewById(R.id.fab);
		calendarFab.setImageDrawable(new IconDrawable(context,
				MaterialCommunityIcons.mdi_calendar_plus).actionBarSize().color(
				Color.WHITE));
		calendarFab.setOnClickListener(addToCalendarListener);

		//---------------- Open website on click ---------------------------

		websiteView.setOnClickListener(new OpenWebsiteClickListener(this));

		//---------------- Load Event image ----------------------------------

		if (!TextUtils.isEmpty(exhibition.getImageUrl())) {
			// postponeEnterTransition holds the shared-element enter transition until
			// startPostponedEnterTransition is called; only this branch postpones, so the no-image
			// branch lets the transition start at once.
			postponeEnterTransition();
			GlideRequestManagerUtil.getForActivity(this).load(exhibition.getImageUrl())
					.listener(new PostponedTransitionRequestListener(this))
					.placeholder(R.drawable.image_placeholder)
					.error(R.drawable.no_image)
					.into(eventImageView);
		} else {
			// No image URL: the fallback drawable is loaded and the transition is not postponed.
			Glide.with(this)
					.load(R.drawable.no_image)
					.into(eventImageView);
		}

		eventImageView.setOnClickListener(new FullScreenImageClickListener(this));

		//-------------------------------Event name ---------------------------

		categoryView.setText(categoryName);
		eventNameView.setText(eventName);

		// --------------------------- Dates  ----------------------------

		startCalendar = Calendar.getInstance();
		// If parsing fails, startCalendar keeps the current date and time, and the lines below
		// still move it to 00:01 of that day.
		SimpleDateFormat parsingFormat = new SimpleDateFormat("yyyyMMdd");
		Date exhibitionStartDate;
		try {
			exhibitionStartDate = parsingFormat.parse(
					startDate);
			startCalendar.setTime(exhibitionStartDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// The time is set to 00:01:00.000 on the start day, so start and end differ only by whole
		// days.
		startCalendar.set(Calendar.HOUR_OF_DAY, 0);
		startCalendar.set(Calendar.MINUTE, 1);
		startCalendar.set(Calendar.SECOND, 0);
		startCalendar.set(Calendar.MILLISECOND, 0);
		endCalendar = (Calendar) startCalendar.clone();
		// The end is the last included day: for numberOfDays 3 it is start plus 2 days, for 1 it
		// equals start, and for 0 it falls one day before start.
		endCalendar.add(Calendar.DAY_OF_YEAR, numberOfDays - 1);

		String simpleDateFormatString;


		// A preferred language containing zh gets a year-month-day pattern with unit characters;
		// any other language gets day, full month name, year.
		if (LanguagePrefs.getPreferredLanguage(context).contains("zh")) {
			simpleDateFormatString = "yyyy年M月d日";
		} else {
			simpleDateFormatString = "d MMMM yyyy";

		}

		SimpleDateFormat sdf = new SimpleDateFormat(simpleDateFormatString);
		// An exhibition of one day or less shows a single date, so an end date before the start is
		// never displayed; longer ones show start and end joined by a dash.
		if (numberOfDays <= 1) {
			dateView.setText(sdf.format(startCalendar.getTime()));
		} else {
			dateView.setText(sdf.format(startCalendar.getTime()) + " - "
					+ sdf.format(endCalendar.getTime()));
		}

		//-----------------------------Countdown ----------------------------------

		countdownView.setText(exhibition.getCountdownText(context));

		//----------------------------Map Image---------------------------------


		// The static map comes from the app's server.
		ExhibitionUtils.mapServerUrl = ServerSettings.getApiBaseUrl(context);
		// The map load is posted to run 200 ms later on the view's message queue instead of
		// running inside onCreate.
		mapImageView.postDelayed(new LoadExhibitionImageRunnable(this), 200);
		mapImageView.setOnClickListener(new ExhibitionDatesClickListener(this));

		//--------------------------Location ------------------------------

		locationView.setText(eventLocation);
		directionsView.setOnClickListener(new OpenLocationClickListener(this));
	}

	@Override
	public void onBackPressed() {
		// The FAB is hidden before the normal back handling finishes the activity.
		calendarFab.hide();
		super.onBackPressed();
	}

	@Override
	public boolean shouldShowAds() {
		// Ads are switched off for this screen through the base-class flag.
		return false;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		if (id == android.R.id.home) {
			// The up arrow goes through onBackPressed, so the FAB is hidden on that path too.
			onBackPressed();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}


}
