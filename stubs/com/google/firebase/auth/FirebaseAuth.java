// Stand-in for FirebaseAuth: its app and its reCAPTCHA Enterprise client (null until made; getRecaptchaEnterprise() gives it). Java, so the getter reads as a platform type: AuthWorker both null-checks it and calls it.
package com.google.firebase.auth;

import com.google.firebase.FirebaseApp;
import com.google.android.gms.internal.firebase_auth_api.RecaptchaEnterprise;

public class FirebaseAuth {
    public final FirebaseApp app;
    public RecaptchaEnterprise recaptcha;

    public FirebaseAuth(FirebaseApp app) {
        this.app = app;
    }

    public RecaptchaEnterprise getRecaptchaEnterprise() {
        return recaptcha;
    }
}
