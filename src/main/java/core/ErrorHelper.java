package core;

import java.util.ArrayList;

import callbacks.ErrorCallback;

/**
 * Hands caught errors to the error callbacks MyApplication registers at start (ExceptionLogger,
 * which records them with Crashlytics).
 */
public class ErrorHelper {

    public static ArrayList<ErrorCallback> callbacks;

    /**
     * An Exception goes to each callback's onError, any other Throwable to onFailure.
     */
    public static void report(Throwable error) {
        if (callbacks == null) {
            return;
        }
        for (ErrorCallback callback : callbacks) {
            if (error instanceof Exception) {
                callback.onError((Exception) error);
            } else {
                callback.onFailure(error);
            }
        }
    }
}
