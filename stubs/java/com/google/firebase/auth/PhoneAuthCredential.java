// Stand-in for Firebase Authentication's phone credential, with the fields the app's
// AppUtils.toProtoCredential reads (see FirebaseAuth in this folder).
package com.google.firebase.auth;

public class PhoneAuthCredential {

    public String a;
    public String b;
    public String d;
    public boolean e;
    public String f;
}
