/*
 * When the permission helper reports a grant, this class fills a fresh p7.a_2 with fixed flag
 * values, the activity's fragment manager and the default_light integer array. It passes that
 * object with the activity to a new k7.e_2 and calls its a(). Finally it stores, in the static
 * field k7.e_2.e, a FolderPickListener in mode 1, whose a(String) runs the calendar notes backup.
 */
package app.settings;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import permissions.PermissionHelper;

/**
 * Opens the directory chooser for the calendar notes backup.
 */
public final class AltFolderPickerOpener implements PermissionHelper.Callback {

    public final SettingsActivity activity;

    public AltFolderPickerOpener(SettingsActivity settings) {
        this.activity = settings;
    }

    /**
     * A denial is ignored: nothing is shown and no backup starts.
     */
    @Override
    public void onDenied() {
    }

    @Override
    public void onGranted() {
        p7.a_2 options = new p7.a_2();
        options.a = this.activity.getFragmentManager();
        options.b = false;
        options.c = false;
        options.e = false;
        options.f = true;
        options.g = true;
        options.h = false;
        options.i = false;
        options.j = false;
        options.k = false;
        options.o = null;
        options.q = 0;
        options.d = 2f;
        options.l = false;
        options.m = false;
        options.n = "dir";
        options.p = this.activity.getResources().getIntArray(R.array.default_light);
        new k7.e_2(this.activity, options).a();
        SettingsActivity fragment = this.activity;
        // The static field is set only after a() returns. FolderPickerOpener writes the same field
        // with mode 0, so whichever opener ran last decides which backup the field holds.
        k7.e_2.e = new FolderPickListener(fragment, 1);
    }
}
