/*
 * Gives short, rate-limited vibrations, honouring the system haptic-feedback setting. register
 * must run first: it gets the vibrator, which it does only if VIBRATE is granted, reads the
 * setting, and subscribes a ContentObserver. That observer refreshes hapticEnabled whenever the
 * setting changes, so vibrate always checks the latest value.
 */
package haptics;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;

public class HapticHelper {
    public final Context context;
    public Vibrator vibrator;
    /**
     * SystemClock.uptimeMillis of the last vibration that actually fired; it starts at 0, so the
     * first call passes once uptime is at least 125 ms.
     */
    public long lastVibrateTime;
    public final ContentObserver settingsObserver;
    public boolean hapticEnabled;

    public HapticHelper(Context context) {
        this.context = context;
        this.settingsObserver = new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                // A missing setting reads as the default 0, which counts as disabled.
                hapticEnabled = Settings.System.getInt(context.getContentResolver(), Settings.System.HAPTIC_FEEDBACK_ENABLED, 0) == 1;
            }
        };
    }

    public void register() {
        boolean hasPermission = context.getPackageManager().checkPermission(
                Manifest.permission.VIBRATE, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
        if (hasPermission) {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }

        hapticEnabled = Settings.System.getInt(context.getContentResolver(), Settings.System.HAPTIC_FEEDBACK_ENABLED, 0) == 1;
        Uri uri = Settings.System.getUriFor(Settings.System.HAPTIC_FEEDBACK_ENABLED);
        // Unregistering first keeps repeated register calls from subscribing the same observer
        // more than once.
        context.getContentResolver().unregisterContentObserver(settingsObserver);
        context.getContentResolver().registerContentObserver(uri, false, settingsObserver);
    }

    public void vibrate() {
        // Stays a no-op until register has found a vibrator, and whenever haptic feedback is off.
        if (vibrator != null && hapticEnabled) {
            long milliSeconds = SystemClock.uptimeMillis();
            // at most one vibration every 125 ms
            if (milliSeconds - lastVibrateTime >= 125) {
                vibrator.vibrate(50L);
                lastVibrateTime = milliSeconds;
            }
        }
    }
}
