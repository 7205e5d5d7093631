/*
 * Callback pair through which sign-in reports a user or an error.
 */
package app.auth.signin;

import com.velrobex.auth.YunoUser;

public interface SignInListener {
    void onFailure(String error);

    void onSignedIn(YunoUser user);
}
