/*
 * A settings screen for changing the region, with one button whose click goes to an
 * ActivityClickListener and texts in the LanguagePrefs language. When onRegionChanged is called,
 * for example by RegionSettingsCallback after a pick, it relaunches MainActivity with a
 * region-changed message and finishes itself.
 */
package regionsettings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;

import app.region.RegionOwner;
import app.settings2.LanguagePrefs;
import app.ui.clicks.ActivityClickListener;

/**
 * Changes the region whose holidays the calendar shows, and restarts the main screen with it.
 */
public class RegionSettingsActivity extends AppCompatActivity implements RegionOwner {

    public static final Companion Companion = new Companion();

    /** The texts in the language picked in the settings. */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LanguagePrefs.localise(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button button = new Button(this);
        button.setText(R.string.select_region);
        button.setOnClickListener(new ActivityClickListener(this));
        setContentView(button);
    }

    @Override
    public void onRegionChanged() {
        Intent intent = new Intent(this, MainActivity.class);
        // MainActivity can tell from this extra that it was reopened because the region changed.
        intent.putExtra("MAIN_ACTIVITY_MESSAGE", "CHANGED_REGION");
        // CLEAR_TOP finishes the activities above an existing MainActivity in the task, so the
        // settings screen is cleared and one main screen is left, not a second one stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    public static final class Companion {
    }
}
