package errorhandling;

import callbacks.ErrorCallback;

import te.c_2;

/**
 * Both callbacks send the failure to the same c_2.a().b call, whether it arrives as an Exception
 * or a Throwable.
 */
public class ExceptionLogger implements ErrorCallback {
    @Override
    public void onError(Exception e) {
        c_2.a().b(e);
    }

    @Override
    public void onFailure(Throwable t) {
        c_2.a().b(t);
    }
}
