/*
 * Handles the Contact Us preference click by logging an event and opening a chooser for an email
 * draft to a fixed support address. The subject is built from the app name, version and contact-us
 * text.
 */
package settings;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.preference.Preference;

import app.core.AppUtils;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

public class ContactUsClickListener implements Preference.OnPreferenceClickListener {

    public final SettingsPreferenceFragment owner;
    public ContactUsClickListener(SettingsPreferenceFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        SettingsActivity settingsBaseActivity = (SettingsActivity) owner.requireActivity();
        AppUtils.dispatchEvent(settingsBaseActivity, "Settings", "Pressed Contact Us");
        String str = settingsBaseActivity.getString(R.string.app_name);
        String b = str;
        try {
            // If the package lookup fails, the subject stays as the bare app name. Otherwise a
            // name "Calendar" and version "2.1" give "Calendar v2.1 - " followed by the contact-us
            // string.
            b = str + " v" + settingsBaseActivity.context.getPackageManager().getPackageInfo(settingsBaseActivity.context.getPackageName(), 0).versionName + " - " + settingsBaseActivity.context.getString(com.velrobex.colombiacalendar.R.string.contact_us);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Context context = settingsBaseActivity.context;
        // SENDTO with a mailto URI that has an empty address offers only apps that handle mailto;
        // the recipient is supplied through EXTRA_EMAIL instead.
        Uri parse = Uri.fromParts("mailto", "", null);
        Intent intent = new Intent("android.intent.action.SENDTO", parse);
        intent.putExtra("android.intent.extra.SUBJECT", b);
        intent.putExtra("android.intent.extra.TEXT", "");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
        context.startActivity(Intent.createChooser(intent, "Email:"));
        return true;
    }
}
