/*
 * Signs a Google account into Firebase and reports the outcome to whoever holds signInListener.
 * authenticateWithGoogle wraps the account's id token in a credential and calls
 * signInWithCredential. On success it converts the current Firebase user with toYunoUser and
 * passes it to onSignedIn. On failure it passes the exception message to onFailure. The fields are
 * public and set from outside, so firebaseAuth must be assigned before sign-in starts, and
 * signInListener before the task completes.
 */
package app.auth;

import app.auth.signin.SignInCallbacks;
import app.auth.signin.SignInListener;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthCredential;
import com.velrobex.auth.YunoUser;

import logging.AppLogger;

public class AuthRepository implements SignInCallbacks {


    public GoogleSignInClient googleSignInClient;
    /**
     * Dereferenced twice: once to start the credential sign-in, and again inside the completion to
     * read the current user.
     */
    public FirebaseAuth firebaseAuth;

    /**
     * Read when the task completes, not when sign-in starts, so the listener present at that
     * moment receives the result; if it is null the result is dropped.
     */
    public SignInListener signInListener;


    /**
     * Builds the Firebase credential from the account's id token, the same value later passed to toYunoUser as the
     * token. The completion runs through MainThreadExecutor.
     */
    public final void authenticateWithGoogle(final GoogleSignInAccount acct) {
        AppLogger.tree.d("firebaseAuthWithGoogle: id: " + acct.getId(), new Object[0]);
        GoogleAuthCredential credential = new GoogleAuthCredential(acct.getIdToken(), null);
        firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener(TaskExecutors.MAIN_THREAD, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            AppLogger.tree.d("signInWithCredential:success", new Object[0]);
                            // The signed-in user is read back from firebaseAuth rather than from
                            // the AuthResult; if it is null, toYunoUser returns null and
                            // onSignedIn receives null.
                            FirebaseUser user = firebaseAuth.getCurrentUser();
                            // Copied to a local so the null check and the call use the same
                            // reference even if the field is reassigned in between.
                            SignInListener localListener = signInListener;
                            if (localListener != null) {
                                localListener.onSignedIn(toYunoUser(user, acct.getIdToken()));
                            }
                        } else {
                            AppLogger.log("signInWithCredential:failure " +
                                    task.getException());
                            SignInListener localListener = signInListener;
                            if (localListener != null) {
                                localListener.onFailure(task.getException()
                                        .getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Returns null when there is no user. The third YunoUser field is always empty, and the photo
     * URL becomes an empty string when null.
     */
    public static YunoUser toYunoUser
            (FirebaseUser user, String idToken) {
        // A null user short-circuits before any getter is called.
        if (user == null) {
            return null;
        }
        if (user.getPhotoUrl() != null) {
            return new YunoUser(user.getUid(), user.getDisplayName(), "", user.getEmail(),
                    user.getPhotoUrl()
                            .toString(), idToken);

        } else {
            return new YunoUser(user.getUid(), user.getDisplayName(), "", user.getEmail(),
                    "", idToken);
        }
    }


}
