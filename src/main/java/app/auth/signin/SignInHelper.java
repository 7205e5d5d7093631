/*
 * Static entry points run Google sign-in backed by Firebase, all through the shared provider,
 * which is cast to AuthRepository. signIn records the attempt time, installs a listener on the
 * repository and starts the Google sign-in activity. The host activity then passes its result to
 * handleActivityResult, which hands the account to the repository or reports failure through that
 * installed listener. restoreSignIn tries a cached user from preferences, then Firebase's current
 * user, limited by stored timestamps. signOut clears those preferences and signs out of Firebase
 * and the Google client.
 */
package app.auth.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;


import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.gson.Gson;
import com.velrobex.auth.YunoUser;

import app.auth.AuthRepository;
import app.auth.AuthSuccessListener;


import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

import logging.AppLogger;
import storage.UserStore;
import stubs.signin.GoogleSignInStandIn;

public class SignInHelper {
    // Request code used for the Google sign-in activity
    private static final int RC_SIGN_IN = 9001;

    /**
     * When null, isSignedIn returns false, signIn and signOut report failure, and
     * handleActivityResult returns false. restoreSignIn can still return a cached user without it.
     */
    public static SignInCallbacks provider;

    public static boolean isSignedIn(Context context) {
        if (provider == null) {
            AppLogger.log("IapHelper is NULL. Please call init() in application.");
            return false;
        }

        // Any current Firebase user counts here, anonymous ones included, unlike in restoreSignIn;
        // cached preferences are not read.
        return ((AuthRepository) provider).firebaseAuth.getCurrentUser() != null;
    }

    public static void signIn(final Activity activity, final SignInListener
            listener) {
        if (provider == null) {
            AppLogger.log("IapHelper is NULL. Please call init() in application.");
            listener.onFailure("");
            return;
        }

        // The attempt time is saved before the flow starts, so restoreSignIn returns early for a
        // day after it.
        PreferenceStore.saveLongPreference(activity, "GsopvKaOIJFRctZU",
                System.currentTimeMillis());
        AuthRepository repository = (AuthRepository) provider;
        // Replaces any listener left by an earlier signIn or restoreSignIn, so only the latest
        // caller hears the result.
        repository.signInListener = new SignInListener() {
            @Override
            public void onFailure(String error) {
                // Clearing the cached user and both timestamps means the next restoreSignIn
                // neither returns a stale user nor waits out the one-day window.
                PreferenceStore.clearPreference(activity, "BDlxhVXUHiOBbIHU");
                PreferenceStore.clearPreference(activity, "iSNMSdzuSvucfCcJ");
                PreferenceStore.clearPreference(activity, "GsopvKaOIJFRctZU");

                if (listener != null) {
                    listener.onFailure(error);
                }
            }

            @Override
            public void onSignedIn(YunoUser user) {
                if (user != null) {
                    UserStore.saveUser(activity, user);
                }

                // Delegate

                if (listener != null) {
                    listener.onSignedIn(user);
                }
            }
        };

        // Build the sign-in intent from the client's options
        Intent intent = repository.googleSignInClient.getSignInIntent();
        // The result reaches the activity's onActivityResult, which must forward it to
        // handleActivityResult for the flow to finish.
        activity.startActivityForResult(intent, RC_SIGN_IN);

    }

    /**
     * Returns true for the sign-in request code whether sign-in succeeded or failed. It returns
     * false for other codes or when no provider is set.
     */
    public static boolean handleActivityResult(Activity activity, int
            requestCode, int resultCode, Intent data) {
        if (provider == null) {
            return false;
        }

        AuthRepository repository = (AuthRepository) provider;
        if (requestCode != RC_SIGN_IN) {
            return false;
        }

        // A result with no data or without an account is a failed task, and getResult below
        // throws its ApiException.
        Task<GoogleSignInAccount> task = GoogleSignInStandIn.getSignedInAccountFromIntent(activity, data);
        try {
            // getResult either returns the account, which is passed to authenticateWithGoogle, or
            // throws the task's ApiException.
            repository.authenticateWithGoogle(task.getResult(ApiException.class));
        } catch (ApiException e) {
            AppLogger.log("Google sign in failed: " + e);
            // The failure goes to whichever listener signIn or restoreSignIn installed last; with
            // none, it is only logged.
            SignInListener signInListener = repository.signInListener;
            if (signInListener != null) {
                signInListener.onFailure(e.getMessage());
            }
        }
        return true;
    }

    public static void signOut(final Activity activity, final SignOutListener
            listener) {
        if (provider == null) {
            AppLogger.log("IapHelper is NULL. Please call init() in application.");
            listener.onFailure("");
            return;
        }
        // These are cleared before any user check, so they are gone even when there is no user or
        // the Google sign-out fails.
        PreferenceStore.clearPreference(activity, "BDlxhVXUHiOBbIHU");
        PreferenceStore.clearPreference(activity, "iSNMSdzuSvucfCcJ");
        PreferenceStore.clearPreference(activity, "GsopvKaOIJFRctZU");

        // The wrapper lets a null listener pass on every later path.
        SignOutListener signOutListener = new SignOutListener() {
            @Override
            public void onFailure(String error) {
                if (listener != null) {
                    listener.onFailure(error);
                }
            }

            @Override
            public void onSuccess() {
                if (listener != null) {
                    listener.onSuccess();
                }
            }
        };

        AuthRepository repository = (AuthRepository) provider;
        FirebaseAuth firebaseAuth = repository.firebaseAuth;
        // With no current user, success is reported at once and neither client is
        // called.
        if (firebaseAuth.getCurrentUser() == null) {
            signOutListener.onSuccess();
            return;
        }

        // Firebase sign-out returns at once; only the Google client's sign-out is awaited through
        // its task.
        firebaseAuth.signOut();
        Task<Void> task = repository.googleSignInClient.signOut();
        // Completion is delivered on the main thread, and the listener is dropped when the
        // activity stops.
        task.addOnCompleteListener(activity, new AuthSuccessListener(repository, signOutListener));

    }

    public static void restoreSignIn(final Activity activity, final SignInListener listener) {
        // Mode 0 is MODE_PRIVATE, the same file PreferenceStore writes.
        SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getPackageName(), 0);
        String signInTimeStr = "iSNMSdzuSvucfCcJ";
        // A missing timestamp reads as 0, so the elapsed time exceeds any limit and the cached
        // user is ignored.
        long signInTime = sharedPreferences.getLong(signInTimeStr, 0);

        // 7 days
        long signInLimit = 1000 * 60 * 60 * 24 * 7;

        // Saved at T and checked at T + 3 days gives 259,200,000 ≤ 604,800,000, so the cached JSON
        // is tried; at T + 8 days it is skipped.
        boolean isStillAuthenticatedByYuno =
                (System.currentTimeMillis() - signInTime > signInLimit) ? false : true;
        YunoUser savedUser = null;
        // if sign in info
        if (isStillAuthenticatedByYuno) {
            String signInInfo = "BDlxhVXUHiOBbIHU";
            String signInInfoJson = activity.getSharedPreferences(activity.getPackageName(), 0).getString(signInInfo, "");
            if (!TextUtils.isEmpty(signInInfoJson)) {
                if (UserStore.gson == null) {
                    UserStore.gson = new Gson();
                }
                // Malformed JSON makes fromJson throw, and the exception leaves this method.
                savedUser = UserStore.gson.fromJson(signInInfoJson, YunoUser.class);
            }
        }

        if (savedUser != null) {
            // A cached user is reported without consulting provider or Firebase.
            listener.onSignedIn(savedUser);
            return;
        }

        SharedPreferences sharedPreferences2 = activity.getSharedPreferences(activity.getPackageName(), 0);
        String signInTimeStr2 = "GsopvKaOIJFRctZU";
        long googleSignInTime = sharedPreferences2.getLong(signInTimeStr2, 0);
        // per day
        long signInLimit2 = 1000 * 60 * 60 * 24;

        boolean isStillAuthenticatedByGoogle =
                ((System.currentTimeMillis() - googleSignInTime > signInLimit2 ? false : true));
        // Within a day of the last attempt the method returns without calling the listener at all,
        // for example an attempt at T and a restore at T + 5 hours.
        if (isStillAuthenticatedByGoogle) return;

        if (provider == null) {
            AppLogger.log("IapHelper is NULL. Please call init() in application.");
            listener.onFailure("");
            return;
        }

        // remember this attempt
        PreferenceStore.saveLongPreference(activity, "GsopvKaOIJFRctZU", System.currentTimeMillis());

        PersistingAuthListener persistingListener = new PersistingAuthListener(activity, listener);
        AuthRepository repository = (AuthRepository) provider;
        // From here, repository callbacks also save the user through the wrapper.
        repository.signInListener = persistingListener;
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        if (account != null) {
            FirebaseUser currentUser = repository.firebaseAuth.getCurrentUser();
            // A user is restored only when there is a last Google account and a non-anonymous
            // Firebase user; the account's ID token goes into the built user.
            if (currentUser != null && !currentUser.isAnonymous()) {
                persistingListener.onSignedIn(AuthRepository.toYunoUser(repository.firebaseAuth.getCurrentUser(), account.getIdToken()));
                return;
            }
        }
        // Every other case reports failure with an empty message, and the timestamp saved above
        // blocks another attempt for a day.
        listener.onFailure("");


    }
}
