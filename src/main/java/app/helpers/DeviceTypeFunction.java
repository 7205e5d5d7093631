/*
 * Shares one class among several small callbacks, with the kind chosen at construction selecting
 * what apply returns. Kind 0 reads a SQLite database's file path; every other kind decodes a byte
 * array through CalendarDataSources.fromBytes. extract classifies the device from the features its
 * package manager reports.
 */
package app.helpers;

import android.content.Context;
import android.os.Build;

import app.calendar.CalendarDataSources;

import com.velrobex.yunocalendar.job.CheckReminderWorker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import io.reactivex.rxjava3.functions.Consumer;
import androidx.arch.core.util.Function;
import com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor;

public final class DeviceTypeFunction implements Function, VersionExtractor, io.reactivex.rxjava3.functions.Function, Consumer {

    public static final DeviceTypeFunction zeroVariant = new DeviceTypeFunction(0);
    public static final DeviceTypeFunction oneVariant = new DeviceTypeFunction(1);
    public static final DeviceTypeFunction twoVariant = new DeviceTypeFunction(2);
    public static final DeviceTypeFunction threeVariant = new DeviceTypeFunction(3);

    /**
     * Fixed per instance; the four shared instances use 0 to 3, and apply treats every value other
     * than 0 alike.
     */
    public final int kind;

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((SupportSQLiteDatabase) obj).getPath();
            default:
                return CalendarDataSources.fromBytes((byte[]) obj);
        }
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        CheckReminderWorker.Companion companion = CheckReminderWorker.Companion;
    }

    @Override
    public final String extract(Object obj) {
        Context context = (Context) obj;
        // Features are tested in order and the first match wins, so a device reporting both
        // television and watch features yields "tv". Automotive is only checked from API 23 and
        // embedded from API 26, and a device matching none yields an empty string.
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        } else if (Build.VERSION.SDK_INT >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        } else {
            return Build.VERSION.SDK_INT >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
        }
    }

    public DeviceTypeFunction(int kind) {
        this.kind = kind;
    }
}
