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
import app.core.BillingHolder;
import core.ErrorHelper;
import errorhandling.ExceptionLogger;
import listeners.AppUtilsListener;
import purchase.PurchaseManagerHolder;
import remoteconfigimpl.RemoteConfigImpl;
import app.auth.signin.SignInHelper;
import app.calendar.util.ThemeUtils;

import com.evernote.android.job.JobManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;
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

import net.danlew.android.joda.ResourceZoneInfoProvider;

import org.joda.time.DateTimeZone;

/**
 * This class is the main application class. It is instantiated by the Android framework
 * before any components (Activity, Service etc.) are instantiated.
 */
public final class MyApplication extends CalendarSettingsFragment
        implements Configuration.Provider {

    public ks.e_2 mViewPump;

    /**
     * Copied onto the builder every time WorkManager asks for its configuration, so it must be set
     * before that first request.
     */
    public s3.a_2 workerFactory;

    @Override
    public Configuration getWorkManagerConfiguration() {
        Configuration.Builder builder = new Configuration.Builder();
        builder.a = workerFactory;
        return new Configuration(builder);
    }

    @Override
    public void attachBaseContext(Context base) {
        // super runs first so the base context is attached before getApplicationInfo is called
        // below.
        super.attachBaseContext(base);
        if (!a4.a_2.b_4) {
            try {
                ApplicationInfo ai = null;
                try {
                    ai = getApplicationInfo();
                } catch (RuntimeException ignored) {
                    // Without application info the secondary dexes are not installed
                }
                // If getApplicationInfo threw, ai stays null and the install call is skipped with
                // no error.
                if (ai != null) {
                    a4.a_2.c(this, new File(ai.sourceDir), new File(ai.dataDir), "secondary-dexes", "", true);
                }
            } catch (Exception ex) {
                // Any other failure is rethrown unchecked, so startup stops instead of going on
                // without the secondary dexes.
                throw new RuntimeException("MultiDex installation failed (" + ex.getMessage() + ").");
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Bind view inflation pump
        ks.e_2.b_2 builder = ks.e_2.h;
        Objects.requireNonNull(builder);
        ks.e_2.f = mViewPump;

        // Register icon fonts
        Iconify.with(new WeathericonsModule())
                .with(new MaterialCommunityModule())
                .with(new MaterialModule());

        //Time zone module initialise
        if (!hw.a_2.a) {
            // The flag is set before the provider is installed, so this block never runs twice,
            // even if the first attempt threw.
            hw.a_2.a = true;
            try {
                DateTimeZone.setProvider(new ResourceZoneInfoProvider(this));
            } catch (IOException e) {
                throw new RuntimeException("Could not read ZoneInfoMap. You are probably using Proguard wrong.", e);
            }
            // Registered on the application context so the receiver lives as long as the process.
            getApplicationContext()
                    .registerReceiver(new hw.c_2(), new IntentFilter("android.intent.action.TIMEZONE_CHANGED"));
        }

        // Ads
        Context applicationContext = getApplicationContext();
        AdsInitializer trackingHelper = new AdsInitializer();
        AdsInitializerHolder.initializer = trackingHelper;
        AdsManager adsManager = new AdsManager(false);
        String adMobAppId = applicationContext.getString(R.string.admob_app_id);
        AdsRegistry.adsManager = adsManager;
        adsManager.initialize(applicationContext, adMobAppId, false);

        // Billing
        Context billingContext = getApplicationContext();
        BillingConfigHolder.config = new BillingConfig();
        PurchaseManager manager = new PurchaseManager();

        // The subscription list stays empty. The same list objects go to BillingHolder and to
        // BillingController, so both see any later change.
        ArrayList<String> subsns = new ArrayList<>();

        ArrayList<String> skus = new ArrayList<>();
        skus.add(billingContext.getString(R.string.sku_remove_ads_id));

        billingContext.getString(R.string.merchant_id);
        //Get key string.
        String base64EncodedPublicKey = billingContext.getString(R.string.base64_encoded_public_key);
        PurchaseManagerHolder.purchaseManager = manager;
        manager.publicKey = base64EncodedPublicKey;
        manager.testMode = false;
        BillingHolder.subscriptionSkus = subsns;
        BillingHolder.productSkus = skus;
        // The holders are filled before the controller is built, and the controller gets the same
        // lists and manager.
        BillingHolder.billingController = new BillingController(billingContext, subsns, skus, manager, false);

        //Initials authetication api.
        Context authContext = getApplicationContext();
        AuthRepository authRepository = new AuthRepository();
        SignInHelper.authRepository = authRepository;

        // Default sign-in options extended with an ID token request for the web client id
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.q;
        new HashSet<>();
        new HashMap<>();
        Objects.requireNonNull(defaultOptions, "null reference");
        // A copy of the default scopes, so the additions below leave the shared default options
        // unchanged.
        HashSet<Scope> scopes = new HashSet<>(defaultOptions.b);
        boolean serverAuthCodeRequested = defaultOptions.e;
        boolean forceCodeForRefreshToken = defaultOptions.f;
        String serverClientId = defaultOptions.g;
        Account account = defaultOptions.c;
        String hostedDomain = defaultOptions.h;
        Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions = GoogleSignInOptions.M(defaultOptions.i);
        String logSessionId = defaultOptions.j;
        String webClientId = authContext.getString(R.string.default_web_client_id);
        com.google.android.gms.common.internal.h_2.f(webClientId);
        // If the defaults already carry a server client id, it must equal the web client id, or
        // this check fails with the given message.
        com.google.android.gms.common.internal.h_2.b(serverClientId == null || serverClientId.equals(webClientId),
                "two different server client ids provided");
        scopes.add(GoogleSignInOptions.m);
        scopes.add(GoogleSignInOptions.l);
        if (scopes.contains(GoogleSignInOptions.p)) {
            Scope excludedScope = GoogleSignInOptions.o;
            if (scopes.contains(excludedScope)) {
                scopes.remove(excludedScope);
            }
        }
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.n);
        }
        // Scopes are the edited copy, and the web client id replaces the default server client id.
        // Account, hosted domain, extensions, log session id and both code flags carry over from
        // the defaults.
        GoogleSignInOptions gso = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true,
                serverAuthCodeRequested, forceCodeForRefreshToken, webClientId, hostedDomain, extensions, logSessionId);

        // Both clients go on the repository already published through SignInHelper, so later
        // readers get them from there.
        authRepository.googleSignInClient = new GoogleSignInClient(authContext, gso);
        authRepository.firebaseAuth = FirebaseAuth.getInstance();

        //Hook app ultils listener.
        Context analyticsContext = getApplicationContext();
        AppUtilsListener[] appUtilsListeners = {new AnalyticsTracker(analyticsContext)};
        // The list is created if missing and then cleared, so running this again leaves exactly
        // these listeners and adds no duplicates.
        if (AppUtils.listeners == null) {
            AppUtils.listeners = new ArrayList<>();
        }
        AppUtils.listeners.clear();
        for (AppUtilsListener listener : appUtilsListeners) {
            AppUtils.listeners.add(listener);
        }

        //Hook error helper.
        getApplicationContext();
        ErrorCallback[] errorCallbacks = {new ExceptionLogger()};
        // Same as the listener list above: created if missing and cleared, so the callbacks are
        // never added twice.
        if (ErrorHelper.callbacks == null) {
            ErrorHelper.callbacks = new ArrayList<>();
        }
        ErrorHelper.callbacks.clear();
        for (ErrorCallback errorCallback : errorCallbacks) {
            ErrorHelper.callbacks.add(errorCallback);
        }

        //Remote Config Settings.
        RemoteConfigImpl remoteConfig = new RemoteConfigImpl(R.xml.remote_config_defaults, false);
        // Set only when empty, so an instance placed earlier is kept and the one built here is
        // dropped.
        if (RemoteConfigManager.instance == null) {
            RemoteConfigManager.instance = remoteConfig;
        }

        // With false, defaults are written only if these files were never applied before, so
        // values the user changed survive a restart.
        PreferenceManager.setDefaultValues(this, R.xml.reminder_preference, false);
        PreferenceManager.setDefaultValues(this, R.xml.calendar_ui_preference, false);

        //Apply theme
        ThemeUtils.applyTheme(ThemeUtils.getThemeName(this));
        // Registers the reminder job creator with the job manager for this process.
        JobManager.create(this)
                .b
                .a
                .add(new CheckReminderJobCreator());

        //DB
        Context databaseContext = getApplicationContext();
        CacheRecord[] records = {new CalendarNotes()};
        CacheDatabase.context = databaseContext;
        // Copied into an ArrayList because the Arrays.asList view cannot grow.
        CacheDatabase.models = new ArrayList<>(Arrays.asList(records));
        CacheDatabase.version = 1;
    }
}
