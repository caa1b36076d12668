package com.taldeza.va.userpreferences;

/**
 * Names the preference a toggle row stands for.
 */
public interface UserPreferencePresenter {
    enum Type {
        EMAIL, NOTIFICATIONS, ANALYTICS, CRASH_REPORTS, REMEMBER_ME, FINGERPRINT
    }
}
