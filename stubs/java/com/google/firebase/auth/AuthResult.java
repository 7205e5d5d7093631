// Stand-in for Firebase Authentication's sign-in result (com.google.firebase:firebase-auth), the
// type of the task FirebaseAuth.signInWithCredential hands back; the app reads the signed-in
// user from FirebaseAuth, so the result has no members here.
package com.google.firebase.auth;

public interface AuthResult {
}
