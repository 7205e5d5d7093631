/*
 * Wraps a SignInListener so that a successful sign-in is saved through UserStore for the given
 * activity before being passed on. Failures pass straight through.
 */
package app.auth.signin;

import android.app.Activity;

import com.velrobex.auth.YunoUser;

import storage.UserStore;

public final class PersistingAuthListener implements SignInListener {
    public final Activity activity;
    public final SignInListener listener;

    public PersistingAuthListener(Activity activity, SignInListener listener) {

        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onFailure(String error) {
        if (listener != null) {
            listener.onFailure(error);
        }

    }

    @Override
    public void onSignedIn(YunoUser user) {
        // A null user is not saved but is still forwarded. Either callback is dropped when no
        // wrapped listener was given.
        if (user != null) {
            UserStore.saveUser(activity, user);
        }
        if (listener != null) {
            listener.onSignedIn(user);
        }
    }
}
