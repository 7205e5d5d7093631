/*
 * Shows a list of promoted apps. onCreate may force portrait, applies the preferred locale,
 * inflates the layout, shows a progress dialog and starts PromoAppFetcher on a new thread. The
 * fetcher reports through loadListener, whose callbacks post PromoAppListUpdater or
 * ShowErrorAndFinish to the UI thread. recyclerView and progressDialog must be assigned before
 * that thread starts, because both posted tasks read them.
 */
package com.velrobex.promoapp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.colombiacalendar.R;

import app.core.AppUtils;

import listener.PromoAppLoadCallback;

import app.settings2.LanguagePrefs;

import app.calendar.util.AppLinkUtil;

import java.util.ArrayList;

public class PromoAppActivity extends AppCompatActivity {

    public Context context;
    public ProgressDialog progressDialog;
    public PromoAppAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API-level test comes first, so isInMultiWindowMode, added in API 24, is never called
        // on older systems. In multi-window mode the requested orientation is left alone.
        if (Build.VERSION.SDK_INT < 24 || !isInMultiWindowMode()) {
            // This code should only be run if it's not multi window mode OR below os N
            if(getResources().getBoolean(R.bool.portrait_only)) {
                // Forces portrait only when the requested orientation is not already one of the
                // four portrait variants, so a sensor, reverse or user portrait setting is kept.
                if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        }
        context = this;
        // Applying the preferred locale to the base resources before setContentView lets the
        // layout inflated next use it. An empty preference keeps the system configuration.
        if(!TextUtils.isEmpty(LanguagePrefs.getPreferredLanguage(this))){
            Resources res = this.getBaseContext().getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            conf.locale = LanguagePrefs.getPreferredLocale(context);
            res.updateConfiguration(conf, dm);
        }
        setContentView(R.layout.activity_promo_app);
        AppUtils.dispatchSingleEvent(context, "Promo App Screen");
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.more_apps);
        getDelegate().setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle(R.string.loading);
        progressDialog.setMessage(getString(R.string.please_wait));
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        if(progressDialog != null && !progressDialog.isShowing()){
            if(!isFinishing()) {
                progressDialog.show();
            }
        }
        // loadListener is set by a field initialiser, so it already exists when onCreate runs. The
        // fetch runs off the main thread and calls back on that worker thread.
        PromoAppFetcher promoAppFetcher = new PromoAppFetcher(context, loadListener);
        Thread promoAppFetcherThread = new Thread(promoAppFetcher);
        promoAppFetcherThread.start();
    }

    /**
     * Each click passes a label with the app's name to AppUtils.dispatchEvent, then hands the
     * app's package name to AppLinkUtil.openPlayStore.
     */
    public PromoAppAdapter.OnItemClickListener itemClickListener = new PromoAppItemClickListener(this);
    private class PromoAppItemClickListener implements PromoAppAdapter.OnItemClickListener {

        private final PromoAppActivity activity;

        public PromoAppItemClickListener(PromoAppActivity activity){
            this.activity = activity;
        }

        @Override
        public void onItemClicked(PromoApp promoApp) {
            AppUtils.dispatchEvent(activity.context, "Action","Clicked Promo App - " + promoApp.getName());
            AppLinkUtil.openPlayStore(activity.context, promoApp.getPackageName());
        }
    }
    public PromoAppLoadCallback loadListener = new PromoAppLoadListener(this);

    /**
     * Receives fetcher results on the worker thread and reposts them with runOnUiThread, because
     * views and the dialog may only be touched on the main thread.
     */
    public static class PromoAppLoadListener implements PromoAppLoadCallback {

        public final PromoAppActivity activity;

        public PromoAppLoadListener(PromoAppActivity activity){
            this.activity = activity;
        }

        @Override
        public void onDataLoaded(ArrayList promoApps) {
            activity.runOnUiThread(new PromoAppListUpdater(this,promoApps));

        }

        @Override
        public void onError(String errorMessage) {
            activity.runOnUiThread(new ShowErrorAndFinish(this,errorMessage));
        }
    }

    /**
     * Dismisses the dialog only if it is showing and the activity is not finishing. For this
     * reason ShowErrorAndFinish calls this before finish: afterwards isFinishing would be true and
     * this check would skip the dismissal.
     */
    public static void dismissProgressDialog(PromoAppActivity activity){
        if(activity.progressDialog != null && activity.progressDialog.isShowing()){
            if(!activity.isFinishing()) {
                activity.progressDialog.dismiss();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The toolbar's up arrow arrives as android.R.id.home and is handled like the back
            // button.
            case android.R.id.home:
                this.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
