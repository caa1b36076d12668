/*
 * Reports whether fingerprint hardware is present with a fingerprint enrolled, and queries or
 * resets the key kept in FingerPrintStorage for the given preferences.
 */
package com.taldeza.va.base.utils;

import com.github.ajalt.reprint.core.Reprint;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.support.FingerPrintStorage;

public class FingerprintHelper {
    public boolean isFingerprintAvailable() {
        // Both conditions must hold: hardware with no enrolled fingerprint counts as unavailable.
        return Reprint.isHardwarePresent() && Reprint.hasFingerprintRegistered();
    }

    public boolean isFingerprintEnabled(AppPreferences appPreferences) {
        FingerPrintStorage fingerPrintStorage = FingerPrintStorage.getInstance(appPreferences);
        return fingerPrintStorage.needsNewKey();
    }

    public void disableFingerprint(AppPreferences appPreferences) {
        FingerPrintStorage fingerPrintStorage = FingerPrintStorage.getInstance(appPreferences);
        fingerPrintStorage.resetKey();
    }
}
