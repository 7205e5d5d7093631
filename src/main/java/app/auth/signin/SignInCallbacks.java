package app.auth.signin;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * What SignInHelper hands a signed-in Google account to (AuthRepository).
 */
public interface SignInCallbacks {
    void authenticateWithGoogle(GoogleSignInAccount account);
}
