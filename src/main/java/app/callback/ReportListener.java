/*
 * Declares a listener that receives either an error throwable or a text message.
 */
package app.callback;

public interface ReportListener {
    void onError(Throwable throwable);

    void onMessage(String message);
}
