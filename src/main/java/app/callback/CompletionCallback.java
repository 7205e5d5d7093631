/*
 * Declares a callback that reports either success or a failure with its throwable.
 */
package app.callback;

public interface CompletionCallback {
    void onFailure(Throwable throwable);
    void onSuccess();
}
