// Stand-in for Reprint (com.github.ajalt.reprint), the fingerprint library: the JVM has no
// fingerprint reader, so it reports no hardware and no enrolled finger unless a test sets the flags.
package com.github.ajalt.reprint.core;

import android.content.Context;

public final class Reprint {
    public static boolean hardwarePresent;
    public static boolean fingerprintRegistered;

    private Reprint() {
    }

    public static void initialize(Context context) {
    }

    public static boolean isHardwarePresent() {
        return hardwarePresent;
    }

    public static boolean hasFingerprintRegistered() {
        return hardwarePresent && fingerprintRegistered;
    }
}
