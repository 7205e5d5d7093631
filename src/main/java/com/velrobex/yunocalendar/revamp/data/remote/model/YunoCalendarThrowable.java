/*
 * App error that carries a numeric code and a title; the body text becomes the Throwable message
 * returned by getMessage.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model;

/**
 * Extends Throwable directly rather than Exception, so a catch of Exception does not catch it.
 */
public class YunoCalendarThrowable extends Throwable {
    private int errorCode;
    private String errorTitle;

    /**
     * errorCode stays 0 here, so code 0 also means that no code was given.
     */
    public YunoCalendarThrowable(String errorTitle, String errorBody) {
        super(errorBody);
        this.errorTitle = errorTitle;
    }

    public YunoCalendarThrowable(int errorCode, String errorTitle, String errorBody) {
        super(errorBody);
        this.errorCode = errorCode;
        this.errorTitle = errorTitle;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorTitle() {
        return errorTitle;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorTitle(String errorTitle) {
        this.errorTitle = errorTitle;
    }
}
