/*
 * An event whose constructor takes an enabled flag but keeps no state.
 */
package com.taldeza.va.userpreferences;

public class PreferenceChangedEvent {
    PreferenceChangedEvent(boolean enabled) { }
}
