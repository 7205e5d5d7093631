/*
 * Wraps a ResultCallback for Status in a b_2 subclass; the constructor only stores it in the
 * public final field callback.
 */
package app.util;

import com.google.android.gms.common.api.Status;

import callbacks.ResultCallback;

public final class StatusCallback extends com.google.android.gms.internal.location.b_2 {
    public final ResultCallback<Status> callback;

    public StatusCallback(ResultCallback<Status> callback) {
        this.callback = callback;
    }
}
