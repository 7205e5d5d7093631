/*
 * Callback contract with one hook for exceptions and one for any throwable.
 */
package callbacks;

public interface ErrorCallback {

    void onError(Exception error);

    void onFailure(Throwable error);
}
