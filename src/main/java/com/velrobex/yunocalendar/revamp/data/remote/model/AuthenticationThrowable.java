/*
 * Subtype of YunoCalendarThrowable that adds no fields, so authentication failures are told apart
 * from others only by this type.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model;

public class AuthenticationThrowable extends YunoCalendarThrowable {

    public AuthenticationThrowable(String errorTitle, String errorBody) {
        super(errorTitle, errorBody);
    }

    public AuthenticationThrowable(int errorCode, String errorTitle, String errorBody) {
        super(errorCode, errorTitle, errorBody);
    }

}
