// Stand-in for SafetyNetApi's reCAPTCHA answer type (the stand-in client never produces one).
package com.google.android.gms.safetynet;

public interface SafetyNetApi {
    abstract class RecaptchaTokenResponse {
        public abstract String getTokenResult();
    }
}
