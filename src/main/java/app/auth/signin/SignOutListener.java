/*
 * Callback pair reporting a finished sign-out or a failure message.
 */
package app.auth.signin;

public interface SignOutListener {
    void onFailure(String error);

    void onSuccess();
}
