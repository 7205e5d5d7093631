/*
 * Sets up the app process. attachBaseContext installs MultiDex, and getWorkManagerConfiguration
 * routes WorkManager through the Hilt worker factory. onCreate wires shared services into static
 * fields of helper classes that other code reads later. It runs Firebase first, then view
 * inflation, icon fonts and Joda time. Ads, billing, Google and Firebase sign-in, link and error
 * listeners, and remote config follow, then preference defaults, the theme, the job manager and
 * the cache database settings. FirebaseAuth.getInstance depends on the default FirebaseApp set up
 * at the start.
 */
package com.velrobex.yunocalendar;

import android.accounts.Account;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;

import androidx.preference.PreferenceManager;
import androidx.work.Configuration;

import app.ads.AdsManager;
import adsinit.AdsInitializer;
import adsinit.AdsInitializerHolder;
import adsregistry.AdsRegistry;
import analytics.AnalyticsTracker;
import app.auth.AuthRepository;
import app.billing.BillingController;
import app.billing.PurchaseManager;
import billingconfig.BillingConfig;
import billingconfig.BillingConfigHolder;
import app.cache.CacheDatabase;
import app.cache.CacheRecord;
import callbacks.ErrorCallback;
import app.core.AppUtils;
import base.AppContext;
import app.core.BillingHolder;
import core.ErrorHelper;
import errorhandling.ExceptionLogger;
import navigation.ExternalLinkHandler;
import purchase.PurchaseManagerHolder;
import remoteconfigimpl.RemoteConfigImpl;
import app.auth.signin.SignInHelper;
import app.calendar.util.ThemeUtils;

import com.evernote.android.job.JobManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.multidex.MultiDex;

import io.github.inflationx.viewpump.ViewPump;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.MaterialCommunityModule;
import com.joanzapata.iconify.fonts.MaterialModule;
import com.joanzapata.iconify.fonts.WeathericonsModule;
import com.velrobex.colombiacalendar.R;
import com.velrobex.remoteconfig.RemoteConfigManager;
import com.velrobex.yunocalendar.job.CheckReminderJobCreator;
import com.velrobex.yunocalendar.model.CalendarNotes;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

import net.danlew.android.joda.JodaTimeAndroid;

/**
 * This class is the main application class. It is instantiated by the Android framework
 * before any components (Activity, Service etc.) are instantiated.
 */
public final class MyApplication extends Hilt_MyApplication
        implements Configuration.Provider {

    /**
     * Not assigned in this class; ViewPump.init receives whatever this field holds when onCreate
     * runs.
     */
    public ViewPump mViewPump;

    public HiltWorkerFactory workerFactory;

    @Override
    public Configuration getWorkManagerConfiguration() {
        // A new Configuration is built on every call, so workers are created by whatever
        // workerFactory holds at that moment.
        return new Configuration.Builder()
                .setWorkerFactory(workerFactory).build();
    }

    @Override
    public void attachBaseContext(Context base) {
        // super runs first so the base context is attached before MultiDex reads the application
        // info below.
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // On a device FirebaseInitProvider has done this already; a host that creates no content
        // providers (Robolectric) gets the default FirebaseApp here.
        FirebaseApp.initializeApp(this);
        AppContext.appContext = getApplicationContext();

        // Bind view inflation pump
        ViewPump.init(mViewPump);

        // Register icon fonts
        Iconify.with(new WeathericonsModule())
                .with(new MaterialCommunityModule())
                .with(new MaterialModule());

        //Time zone module initialise
        JodaTimeAndroid.init(this);

        // Ads
        Context applicationContext = getApplicationContext();
        AdsInitializer trackingHelper = new AdsInitializer();
        AdsInitializerHolder.initializer = trackingHelper;
        // The manager is placed in AdsRegistry before initialize is called on it, with the AdMob
        // app id read from resources.
        AdsManager adsManager = new AdsManager(false);
        String adMobAppId = applicationContext.getString(R.string.admob_app_id);
        AdsRegistry.adsManager = adsManager;
        adsManager.initialize(applicationContext, adMobAppId, false);

        // Billing
        Context billingContext = getApplicationContext();
        BillingConfigHolder.config = new BillingConfig();
        PurchaseManager manager = new PurchaseManager();

        // Stays empty, so no subscription SKUs are offered. The same list object is shared with
        // BillingHolder and BillingController.
        ArrayList<String> subsns = new ArrayList<>();

        ArrayList<String> skus = new ArrayList<>();
        skus.add(billingContext.getString(R.string.sku_remove_ads_id));

        billingContext.getString(R.string.merchant_id);
        //Get key string.
        String base64EncodedPublicKey = billingContext.getString(R.string.base64_encoded_public_key);
        // The holder gets the same PurchaseManager object whose key and test flag are set next, so
        // readers of the holder see those values.
        PurchaseManagerHolder.purchaseManager = manager;
        manager.publicKey = base64EncodedPublicKey;
        manager.testMode = false;
        BillingHolder.subscriptionSkus = subsns;
        BillingHolder.productSkus = skus;
        // Receives the very lists stored in BillingHolder, so both see one product SKU and no
        // subscriptions.
        BillingHolder.billingController = new BillingController(billingContext, subsns, skus, manager, false);

        //Initials authetication api.
        Context authContext = getApplicationContext();
        AuthRepository authRepository = new AuthRepository();
        // The repository is published before its client fields are filled in, so both stay null
        // until the two assignments that follow.
        SignInHelper.provider = authRepository;

        // Default sign-in options extended with an ID token request for the web client id
        String webClientId = authContext.getString(R.string.default_web_client_id);
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(webClientId).requestEmail().build();

        authRepository.googleSignInClient = GoogleSignIn.getClient(authContext, gso);
        // Relies on the default FirebaseApp initialised at the top of onCreate.
        authRepository.firebaseAuth = FirebaseAuth.getInstance();

        //Hook app ultils listener.
        Context analyticsContext = getApplicationContext();
        ExternalLinkHandler[] appUtilsListeners = {new AnalyticsTracker(analyticsContext)};
        // The list is created if absent and cleared before filling, so running this again leaves
        // exactly one AnalyticsTracker listener rather than duplicates.
        if (AppUtils.listeners == null) {
            AppUtils.listeners = new ArrayList<>();
        }
        AppUtils.listeners.clear();
        for (ExternalLinkHandler listener : appUtilsListeners) {
            AppUtils.listeners.add(listener);
        }

        //Hook error helper.
        getApplicationContext();
        ErrorCallback[] errorCallbacks = {new ExceptionLogger()};
        // Uses the same create, clear and add pattern as the listeners above, so afterwards the
        // list holds exactly one ExceptionLogger.
        if (ErrorHelper.callbacks == null) {
            ErrorHelper.callbacks = new ArrayList<>();
        }
        ErrorHelper.callbacks.clear();
        for (ErrorCallback errorCallback : errorCallbacks) {
            ErrorHelper.callbacks.add(errorCallback);
        }

        //Remote Config Settings.
        RemoteConfigImpl remoteConfig = new RemoteConfigImpl(R.xml.remote_config_defaults, false);
        // The first instance wins: if RemoteConfigManager.instance is already set, the new
        // RemoteConfigImpl is dropped. Until this runs, RemoteConfigManager.getInstance throws
        // RemoteConfigInitalisationException.
        if (RemoteConfigManager.instance == null) {
            RemoteConfigManager.instance = remoteConfig;
        }

        // With readAgain false, each preference file's defaults are written only if they have not
        // been applied before, so values the user changed are kept.
        PreferenceManager.setDefaultValues(this, R.xml.reminder_preference, false);
        PreferenceManager.setDefaultValues(this, R.xml.calendar_ui_preference, false);

        //Apply theme
        ThemeUtils.applyTheme(ThemeUtils.getThemeName(this));
        // Registers the creator that the job library uses to build jobs by tag.
        JobManager.create(this)
                .addJobCreator(new CheckReminderJobCreator());

        //DB
        Context databaseContext = getApplicationContext();
        // The cache database is configured only through static fields: the context, a table list
        // with CalendarNotes as its one table, and schema version 1.
        CacheRecord[] records = {new CalendarNotes()};
        CacheDatabase.appContext = databaseContext;
        CacheDatabase.tables = new ArrayList<>(Arrays.asList(records));
        CacheDatabase.dbVersion = 1;
    }
}
