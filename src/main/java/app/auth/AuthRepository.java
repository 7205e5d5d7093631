package app.auth;

import app.auth.signin.SignInCallbacks;
import app.auth.signin.SignInListener;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.a_2;
import com.google.android.gms.tasks.c_2;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthCredential;
import com.velrobex.auth.YunoUser;

import logging.AppLogger;
import tasks.MainThreadExecutor;
import tasks.TaskCompleteListener;

/**
 * Signs in to Firebase with a Google account and reports the outcome to listener.
 */
public class AuthRepository implements SignInCallbacks {


    public a_2 googleSignInClient;
    public FirebaseAuth firebaseAuth;

    public SignInListener listener;


    /**
     * Builds the Firebase credential from acct.c, the same value later passed to toYunoUser as the
     * token. The completion runs through MainThreadExecutor.
     */
    public final void authenticateWithGoogle(final GoogleSignInAccount acct) {
        AppLogger.tree.d("firebaseAuthWithGoogle: id: " + acct.b, new Object[0]);
        GoogleAuthCredential credential = new GoogleAuthCredential(acct.c, null);
        firebaseAuth.c(credential)
                .c(MainThreadExecutor.INSTANCE, new TaskCompleteListener<Object>() {
                    @Override
                    public void onComplete(c_2<Object> task) {
                        if (task.p()) {
                            AppLogger.tree.d("signInWithCredential:success", new Object[0]);
                            FirebaseUser user = firebaseAuth.f;
                            // Copied to a local so the null check and the call see the same
                            // listener, since the public field can be reassigned in between.
                            SignInListener localListener = listener;
                            if (localListener != null) {
                                localListener.onSignedIn(toYunoUser(user, acct.c));
                            }
                        } else {
                            AppLogger.log("signInWithCredential:failure " +
                                    task.k());
                            SignInListener localListener = listener;
                            if (localListener != null) {
                                // Only the exception message reaches the listener.
                                localListener.onFailure(task.k()
                                        .getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Returns null when there is no user. The third YunoUser field is always empty, and N()
     * becomes an empty string when null.
     */
    public static YunoUser toYunoUser
            (FirebaseUser user, String idToken) {
        if (user == null) {
            return null;
        }
        if (user.N() != null) {
            return new YunoUser(user.Q(), user.F(), "", user.L(),
                    user.N()
                            .toString(), idToken);

        } else {
            return new YunoUser(user.Q(), user.F(), "", user.L(),
                    "", idToken);
        }
    }


}
