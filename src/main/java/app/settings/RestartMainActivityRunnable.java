/*
 * Rebuilds the main screen after a settings change. It starts MainActivity with a
 * MAIN_ACTIVITY_MESSAGE extra and finishes the settings activity. Mode 0 sends CHANGED_LANGUAGE
 * and any other mode sends CHANGED_REGION. The region picker in SettingsDialogClickListener posts
 * this runnable with mode 1 on the activity's handler.
 */
package app.settings;

import android.content.Intent;

import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

/**
 * Restart the main activity
 *
 */
public final class RestartMainActivityRunnable implements Runnable {

    public final int mode;
    public final SettingsActivity activity;

    public RestartMainActivityRunnable(SettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                SettingsActivity activity = this.activity;
                Intent intent = new Intent(activity.context, MainActivity.class);
                intent.putExtra("MAIN_ACTIVITY_MESSAGE", "CHANGED_LANGUAGE");
                intent.addFlags(335642624);
                // Passing zero for both animations, before and after finish(), suppresses the
                // transition, so the swap happens without a visible slide. The other branch
                // repeats the same calls.
                activity.overridePendingTransition(0, 0);
                activity.finish();
                activity.overridePendingTransition(0, 0);
                activity.startActivity(intent);
                break;
            default:
                SettingsActivity activity1 = this.activity;
                Intent intent1 = new Intent(activity1.context, MainActivity.class);
                intent1.putExtra("MAIN_ACTIVITY_MESSAGE", "CHANGED_REGION");
                intent1.addFlags(335642624);
                activity1.overridePendingTransition(0, 0);
                activity1.finish();
                activity1.overridePendingTransition(0, 0);
                activity1.startActivity(intent1);
        }
    }
}
