/*
 * Fetches the calendar data version from remote config as a coroutine body, falling back to the
 * bundled default string when the fetched value is blank. The result is saved under
 * CLOUD_CALENDAR_DATA_VERSION_KEY, and the current time is saved under
 * LAST_CHECK_CALENDAR_DATA_VERSION_KEY; RemoteConfigCallback writes the same keys. The version is
 * then returned as the coroutine's value. invoke and create each build a fresh instance bound to
 * the same context, so an instance is not reused across runs.
 */
package app.calendar.util;

import android.content.Context;

import com.velrobex.colombiacalendar.R;
import com.velrobex.remoteconfig.RemoteConfigManager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.prefs.PreferenceHelper;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.Unit;

@DebugMetadata(c = "com.velrobex.yunocalendar.util.CalendarDataVersionUtil$checkCalendarDataVersionOnRemoteConfig$2", f = "CalendarDataVersionUtil.kt", l = {}, m = "invokeSuspend")
public final class CheckDataVersionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Builds a new instance with the given continuation and runs it at once, passing Unit as
        // the resumed result.
        return new CheckDataVersionCoroutine(this.context, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            // A failed incoming result is rethrown before any fetching or storing happens.
            ResultKt.throwOnFailure($result);
            String str = this.context.getString(R.string.calendar_data_version_default);
            String fetchValue = RemoteConfigManager.fetchValue("calendar_data_version");
            // Blank covers both empty and whitespace-only values, so a fetched "  " keeps the
            // default.
            if (!StringsKt.isBlank(fetchValue)) {
                str = fetchValue;
            }
            PreferenceHelper.putStringPreference(this.context, "CLOUD_CALENDAR_DATA_VERSION_KEY", str);
            PreferenceHelper.putLongPreference(this.context, "LAST_CHECK_CALENDAR_DATA_VERSION_KEY", System.currentTimeMillis());
            return str;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public CheckDataVersionCoroutine(Context context, Continuation<? super CheckDataVersionCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CheckDataVersionCoroutine(this.context, (Continuation) continuation);
    }

    // rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
