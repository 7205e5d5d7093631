/*
 * Receives the remote config result for the calendar data version and passes it on to a
 * StringUtils.ResultCallback. On success, an empty value is replaced by the default version given
 * at construction; the value is then stored and reported, and the check time is recorded. On error
 * only a message is reported and nothing is stored.
 */
package app.calendar.util;

import android.content.Context;
import android.text.TextUtils;

import com.velrobex.remoteconfig.RemoteConfigException;
import com.velrobex.remoteconfig.RemoteConfigManager;

import app.prefs.PreferenceHelper;

public final class RemoteConfigCallback implements RemoteConfigManager.RemoteConfigCallback {

    public final String defaultVersion;
    public final Context context;
    public final StringUtils.ResultCallback callback;

    public RemoteConfigCallback(String str, Context context, StringUtils.ResultCallback resultCallback) {
        this.defaultVersion = str;
        this.context = context;
        this.callback = resultCallback;
    }

    @Override
    public void onError(RemoteConfigException remoteConfigException, String str) {
        StringUtils.ResultCallback resultCallback = this.callback;
        String message = remoteConfigException.getMessage();
        // Uses the second argument when the exception carries no message.
        if (message == null) {
            message = str;
        }
        resultCallback.onError(message);
    }

    @Override
    public void onSuccess(String value) {
        if (TextUtils.isEmpty(value)) {
            value = this.defaultVersion;
        }
        PreferenceHelper.putStringPreference(this.context, "CLOUD_CALENDAR_DATA_VERSION_KEY", value);
        this.callback.onResult(value);
        // Written only after onResult returns, so it is skipped if the callback throws.
        PreferenceHelper.putLongPreference(this.context, "LAST_CHECK_CALENDAR_DATA_VERSION_KEY", System.currentTimeMillis());
    }
}
