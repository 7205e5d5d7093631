/*
 * Stores one InstallationRecord as JSON under "InstallationRecordData" in AppPrefs, and loads it
 * back.
 */
package app.settings2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.velrobex.yunocalendar.model.InstallationRecord;

import app.prefs.AppPrefs;

public class InstallationRecords {
    public InstallationRecords() {

    }

    @Nullable
    public static InstallationRecord getInstallationRecord(Context context) {
        String value = AppPrefs.getString(context, "InstallationRecordData");
        if (!TextUtils.isEmpty(value)) {
            InstallationRecord installationRecord = InstallationRecord.fromJson(value);
            return installationRecord;
        }
        return null;
    }

    /**
     * Each call overwrites any earlier record, using the current time and version code.
     */
    public static void saveInstallationRecord(Context context, String installationId, boolean tncAccepted) {
        long installedTime = System.currentTimeMillis();
        // -1 is kept when the app's own package info cannot be found.
        int installedVersionNo = -1;

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            installedVersionNo = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        InstallationRecord installationRecord = new InstallationRecord(installationId, installedTime, installedVersionNo, tncAccepted);
        AppPrefs.putString(context, "InstallationRecordData", installationRecord.toJson());
    }
}
