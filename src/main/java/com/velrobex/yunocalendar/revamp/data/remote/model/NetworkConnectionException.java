/*
 * Checked exception for network failures, whose Context constructor takes its message from the
 * localized network_error string resource.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model;

import android.content.Context;

import com.velrobex.colombiacalendar.R;

public class NetworkConnectionException extends Exception {

    public NetworkConnectionException() {
        super();
    }

    public NetworkConnectionException(Context context) {
        // context must be non-null, because the message is read from it before the exception
        // exists.
        super(context.getString(R.string.network_error));
    }

    public NetworkConnectionException(String message) {
        super(message);
    }
}
