/*
 * Checked exception whose message is the given description, built through either of two
 * constructors.
 */
package com.velrobex.yunocalendar.revamp.data.remote;

public final class MyClientRequestException extends Exception {

            public MyClientRequestException(int statusCode, String description) {
                        super(description);
            }

            public MyClientRequestException(int statusCode, String description, int flags) {
                        super(description);
            }
}
