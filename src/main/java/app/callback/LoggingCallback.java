/*
 * Declares a callback for events flagged as success or failure, with optional detail text, and for
 * exceptions.
 */
package app.callback;

public interface LoggingCallback {
    void onEvent(boolean success, String message);
    void onEventDetail(boolean success, String message, String detail);
    void onException(Throwable throwable);
}
