/*
 * Reacts to a tap on a profile in the main screen's drawer account header by making that profile
 * the active one when it is not already current.
 */
package app.main;

import android.view.View;

import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;

import java.util.Objects;

import com.mikepenz.materialdrawer.model.interfaces.IProfile;
import com.mikepenz.materialdrawer.widget.AccountHeaderView;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class MainProfileFocusListener
        implements Function3<View, IProfile, Boolean, Boolean> {
    /**
     * The activity whose account header is changed; the header must exist when a profile is
     * tapped, or the null check throws.
     */
    public final MainActivity activity;

    @Override
    public Boolean invoke(View view, IProfile profile, Boolean current) {
        // Tapping the profile that is already current changes nothing; either way the listener
        // returns true.
        if (!current) {
            // Make the tapped profile active and select it in the drawer list
            AccountHeaderView header = this.activity.accountHeader;
            Intrinsics.checkNotNull(header);
            header.setActiveProfile(profile);
        }
        return true;
    }

    public boolean b(View view, IProfile profile, boolean current) {
        return false;
    }

    public MainProfileFocusListener(MainActivity activity) {
        this.activity = activity;
    }
}
