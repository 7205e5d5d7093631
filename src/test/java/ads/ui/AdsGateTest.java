/*
 * Checks the ad gate in AdsPolicy and AdsManager under Robolectric, with the ads mode set to on
 * before each test. Interstitials are loaded through the ads library's own load call, and its
 * callbacks run when the paused main looper is idled. Show slots and load times are steered by
 * writing their stored timestamps straight into preferences. The tests cover one show per
 * interval, the off mode, the mode's survival across a restart, the random load gate, the
 * interstitial screen and the banner.
 */
package ads.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.ads.AdsManager;
import app.prefs.PreferenceHelper;

/**
 * The ads gate: one interstitial per 4-minute interval, loads only after the interval and then
 * through the 30% gate, and the placeholder banner and interstitial of the AdMob stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class AdsGateTest {

    /**
     * Four minutes in milliseconds, which is 240000. The tests backdate stored times by this plus
     * one second so that the interval has surely passed.
     */
    private static final long INTERVAL = 4 * 60 * 1000;

    private Context context;
    private Activity activity;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Every test starts with ads on. setMode also stores the mode, which the off test reads
        // back through show_ads.
        AdsPolicy.setMode(context, AdsPolicy.AdsMode.YES);
    }

    private static void idle() {
        // Runs every task queued on the paused main looper, which is where the ads library's
        // callbacks are delivered.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private InterstitialAd loadInterstitial() {
        // A one-element array lets the anonymous callback, which can only capture effectively
        // final locals, hand the ad back.
        final InterstitialAd[] loaded = new InterstitialAd[1];
        InterstitialAd.load(activity, "unit", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                loaded[0] = ad;
            }
        });
        // The load callback runs only once the looper is idled; without this the assertion below
        // would see null.
        idle();
        assertNotNull(loaded[0]);
        return loaded[0];
    }

    @Test
    public void oneInterstitialPerInterval() {
        AdsManager manager = new AdsManager(true);
        manager.interstitialAd = loadInterstitial();

        // The first check claims this interval's slot, so the same loaded ad is refused right
        // after it.
        assertTrue(manager.canShowAds(activity));
        // Still loaded, but the slot of this interval is taken.
        assertFalse(manager.canShowAds(activity));
        assertFalse(AdsPolicy.claimAdsShownSlot(activity));

        // Once the interval has passed, the next one may show.
        PreferenceHelper.putStringPreference(context, "adsShownTime",
                String.valueOf(System.currentTimeMillis() - INTERVAL - 1000));
        // With the show time backdated past the interval, one more check passes and claims the new
        // slot, and the next check is refused again.
        assertTrue(manager.canShowAds(activity));
        assertFalse(manager.canShowAds(activity));
    }

    @Test
    public void noInterstitialWhenAdsAreOff() {
        AdsManager manager = new AdsManager(true);
        manager.interstitialAd = loadInterstitial();
        // Turning ads off after the ad is loaded still blocks it, and the off mode is stored as
        // show_ads false.
        AdsPolicy.setMode(context, AdsPolicy.AdsMode.NO);
        assertFalse(manager.canShowAds(activity));
        assertFalse(context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getBoolean("show_ads", true));
    }

    @Test
    public void modeSurvivesARestart() {
        AdsPolicy.setMode(context, AdsPolicy.AdsMode.NO);
        // Clearing the in-memory mode mimics a new process, so initialize has to read NO back from
        // preferences.
        AdsPolicy.mode = AdsPolicy.AdsMode.DUNNO;
        new AdsManager(false).initialize(context, "app-id", false);
        idle();
        assertEquals(AdsPolicy.AdsMode.NO, AdsPolicy.mode);

        // With nothing stored, loadMode falls back to DUNNO instead of keeping the earlier NO.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().clear().commit();
        AdsPolicy.loadMode(context);
        assertEquals(AdsPolicy.AdsMode.DUNNO, AdsPolicy.mode);
    }

    @Test
    public void loadsWaitForTheIntervalThenPassTheThirtyPercentGate() {
        // A load time of now is inside the interval, so all 200 checks must refuse, and chance
        // plays no part.
        PreferenceHelper.putLongPreference(context, "lastLoadAdsTime", System.currentTimeMillis());
        for (int i = 0; i < 200; i++) {
            assertFalse(AdsPolicy.shouldLoadAds(context));
        }
        PreferenceHelper.putLongPreference(context, "lastLoadAdsTime", System.currentTimeMillis() - INTERVAL - 1000);
        int allowed = 0;
        // With p = 0.3 the expected count is 600, with a standard deviation of about 20.5, which
        // is sqrt(2000 × 0.3 × 0.7). The bounds of 450 and 750 are therefore more than seven
        // deviations away.
        for (int i = 0; i < 2000; i++) {
            if (AdsPolicy.shouldShowAds(context, false)) {
                allowed++;
            }
        }
        // About 30% of 2000; the bounds are far outside chance.
        assertTrue("allowed " + allowed, allowed > 450 && allowed < 750);
    }

    @Test
    public void interstitialShowsThePlaceholderScreenOnce() {
        AdsManager manager = new AdsManager(true);
        final boolean[] closed = new boolean[1];
        // The close callback given here is the one that the placeholder screen's close must reach,
        // as checked at the end.
        manager.loadInterstitial(activity, "unit", () -> closed[0] = true, true);
        manager.interstitialAd = loadInterstitial();
        // Attaches the manager's full-screen listener to the ad loaded above; showing and closing
        // the ad report back through it.
        manager.interstitialAd.setFullScreenContentCallback(new app.ads.FullScreenListener(manager));

        manager.showLoadedInterstitial(activity);
        // Robolectric records the started intent instead of launching it, so the test builds the
        // AdActivity screen from that intent itself.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<AdActivity> screen = Robolectric.buildActivity(AdActivity.class, started).setup();
        TextView placeholder = (TextView) ((ViewGroup) screen.get().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Ad", placeholder.getText().toString());
        // Shown: the manager lets go of it, so it cannot show twice.
        assertNull(manager.interstitialAd);
        assertFalse(manager.canShowAds(activity));

        // Clicking the placeholder and then destroying the screen closes the ad, and that must run
        // the callback passed to loadInterstitial.
        placeholder.performClick();
        screen.pause().stop().destroy();
        assertTrue(closed[0]);
    }

    @Test
    public void bannerIsAPlaceholderAndHidesWhenAdsAreOff() {
        AdsManager manager = new AdsManager(false);
        FrameLayout container = new FrameLayout(activity);
        container.setLayoutParams(new FrameLayout.LayoutParams(0, 0));
        manager.showBanner(activity, container, "unit", true);
        manager.showAd(AdsPolicy.mode == AdsPolicy.AdsMode.YES, activity, true);
        idle();
        // While ads are on, the container stays visible and holds exactly one AdView after idling.
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);

        AdsPolicy.setMode(context, AdsPolicy.AdsMode.NO);
        // A new manager picks up the off mode in showBanner and showAd and hides the same
        // container.
        AdsManager next = new AdsManager(false);
        next.showBanner(activity, container, "unit", true);
        next.showAd(AdsPolicy.mode == AdsPolicy.AdsMode.YES, activity, true);
        assertEquals(View.GONE, container.getVisibility());
    }
}
