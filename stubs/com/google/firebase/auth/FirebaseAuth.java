// Stand-in for FirebaseAuth: its app (a) and its reCAPTCHA Enterprise client (l, null until made; s() gives it). Java, so s() reads as a platform type: AuthWorker both null-checks it and calls it.
package com.google.firebase.auth;

import b4.h_2;
import com.google.android.gms.internal.firebase_auth_api.k_2;

public class FirebaseAuth {
    public final h_2 a;
    public k_2 l;

    public FirebaseAuth(h_2 app) {
        a = app;
    }

    public k_2 s() {
        return l;
    }
}
