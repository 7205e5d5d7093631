/*
 * When regions are selected, opens the interactive screens for today's year and month. It ignores
 * the region id, creator id and tag it receives.
 */
package home;

import androidx.fragment.app.FragmentActivity;

import com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensActivity;

import java.util.Calendar;

import app.listeners.RegionSelectionListener;

/**
 * Opens the interactive screens for the current month.
 */
public final class InteractiveScreenLauncher implements RegionSelectionListener {

    public final CellFragment fragment;

    public InteractiveScreenLauncher(CellFragment mainActivity) {
        this.fragment = mainActivity;
    }

    @Override
    public final void onRegionsSelected(String regionId, String creatorUserId, String tag) {
        CellFragment activity = this.fragment;

        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so March arrives as 2 and becomes 3 here.
        int month = today.get(Calendar.MONTH) + 1;

        FragmentActivity activity1 = activity.getActivity();
        // getActivity() returns null once the fragment is detached, and the launch is then skipped
        // without notice.
        if (activity1 != null) {
            InteractiveScreensActivity.Companion.launch(InteractiveScreensActivity.Companion,
                    activity1, year, month, -1, false, false, 32);
        }
    }
}
