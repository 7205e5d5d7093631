// Stand-in for Firebase Authentication's internal phone sign-in request, under the name the app's
// AppUtils.toProtoCredential uses (see com/google/firebase/auth/FirebaseAuth in stubs/).
package com.google.android.gms.internal.firebase_auth_api;

public class b6_2 {

    public String a;
    public String b;
    public String c;
    public String d;
    public boolean f;
}
