package com.velrobex.yunocalendar.revamp.data.remote.model.exception;

/**
 * The server answered with an envelope that reports an error; the message is the server's.
 */
public class MyApiException extends Exception {

    private final int errorCode;

    public MyApiException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
