/*
 * Groups several callbacks in one class, with kind selecting what apply does. Kind 0 checks a
 * SQLite database's integrity, kind 2 decodes bytes through CalendarDataSources.fromBytes, and
 * kind 3 wraps a ChineseZodiacMonthParser in a deferred Single. Other kinds turn a FestYear into a
 * Single of its festival days. accept reports a throwable to both ErrorHelper and AppLogger, and
 * extract gives the app's target SDK level.
 */
package app.helpers;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.calendar.ChineseZodiacMonthParser;
import app.calendar.CalendarDataSources;
import core.ErrorHelper;
import logging.AppLogger;

import com.velrobex.calendardatamodel.model.FestYear;
import com.velrobex.yunocalendar.job.CheckReminderWorker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import androidx.arch.core.util.Function;
import com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor;
import kotlin.jvm.internal.Intrinsics;

public final class TargetSdkFunction implements Function, VersionExtractor, io.reactivex.rxjava3.functions.Function, Consumer {

    public static final TargetSdkFunction oneVariant = new TargetSdkFunction(1);
    public static final TargetSdkFunction twoVariant = new TargetSdkFunction(2);
    public static final TargetSdkFunction threeVariant = new TargetSdkFunction(3);
    public static final TargetSdkFunction fourVariant = new TargetSdkFunction(4);
    public static final TargetSdkFunction fiveVariant = new TargetSdkFunction(5);

    /**
     * The shared instances use 1 to 5, so kinds 1, 4 and 5 all take the FestYear branch; kind 0
     * needs its own instance.
     */
    public final int kind;

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((SupportSQLiteDatabase) obj).isDatabaseIntegrityOk();
            case 2:
                return CalendarDataSources.fromBytes((byte[]) obj);
            case 3:
                return Single.fromCallable(new ChineseZodiacMonthParser((String) obj));
            default:
                FestYear festYear = (FestYear) obj;
                Intrinsics.checkNotNullParameter(festYear, "festYear");
                // Single.just takes the days list right away, unlike the deferred parser branch.
                return Single.just(festYear.getFestDays());
        }
    }

    @Override
    public final void accept(Object th) {
        Throwable throwable = (Throwable) th;
        CheckReminderWorker.Companion companion = CheckReminderWorker.Companion;
        ErrorHelper.report(throwable);
        AppLogger.logError(throwable);
    }

    @Override
    public final String extract(Object obj) {
        Context context = (Context) obj;
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // A targetSdkVersion of 34 is returned as "34"; a missing ApplicationInfo gives an empty
        // string.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    public TargetSdkFunction(int kind) {
        this.kind = kind;
    }
}
