// Stand-in for Firebase Authentication's Google credential (see FirebaseAuth in this folder).
package com.google.firebase.auth;

public class GoogleAuthCredential {

    public final String idToken;
    public final String accessToken;

    public GoogleAuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
