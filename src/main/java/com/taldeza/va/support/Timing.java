package com.taldeza.va.support;

import android.os.SystemClock;

/**
 * Measures how long a piece of work takes and logs it.
 */
public final class Timing {
    private static final String TAG = "Timing";
    private static long started;

    private Timing() {
    }

    public static long startTimer() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Logs and returns the milliseconds since startMs.
     */
    public static long stopTimer(long startMs) {
        long elapsed = SystemClock.elapsedRealtime() - startMs;
        AppLog.logDebug(TAG, elapsed + " ms");
        return elapsed;
    }

    /**
     * The shared timer: end logs the time since the last begin.
     */
    public static void begin() {
        started = startTimer();
    }

    public static void end() {
        stopTimer(started);
    }
}
