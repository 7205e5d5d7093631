package com.androidnetworking.error;

/**
 * Stand-in for Fast Android Networking's ANError (the library is not served): the error of a
 * failed request with its HTTP status (0 when no response came) and response body. The app's own
 * client is on Ktor; ApiErrorConverter still reads errors of this kind.
 */
public class ANError extends Exception {

    private final int errorCode;
    private final String errorBody;

    public ANError(int errorCode, String errorBody, Throwable cause) {
        super(errorBody, cause);
        this.errorCode = errorCode;
        this.errorBody = errorBody;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }
}
