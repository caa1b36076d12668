/*
 * An event carrying the preference value a party update ended with, read through isEnabled.
 */
package com.taldeza.va.userpreferences;

public class PreferenceValueEvent {
    private boolean enabled;

    public PreferenceValueEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
