package errorhandling;

import callbacks.ErrorCallback;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Both callbacks send the failure to Crashlytics' recordException, whether it arrives as an Exception
 * or a Throwable.
 */
public class ExceptionLogger implements ErrorCallback {
    @Override
    public void onError(Exception e) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    @Override
    public void onFailure(Throwable t) {
        FirebaseCrashlytics.getInstance().recordException(t);
    }
}
