package com.dynatrace.android.agent;

import android.os.SystemClock;

/**
 * Wall-clock time from elapsed realtime plus an offset fixed at class load, so later changes to
 * the system clock do not shift it. Example: wall 5000 and elapsed 200 at load give offset 4800.
 */
public class Clock {

    // time difference between System.currentTimeMillis() and SystemClock.elapsedRealtime()
    private final static long bootTimeOffset = System.currentTimeMillis() - SystemClock.elapsedRealtime();

    // static instance of clock that is used through the agent
    static Clock instance = new Clock();

    private long offset;

    // utility method which calls getTimeMillis() on the clock instance
    public static long currentTimeMillis() {
        return instance.getTimeMillis();
    }

    public Clock() {
        this(bootTimeOffset);
    }

    /**
     * Lets a caller supply its own offset; 0 yields raw elapsed realtime.
     */
    public Clock(long timeOffset) {
        this.offset = timeOffset;
    }

    public long getTimeMillis() {
        return offset + SystemClock.elapsedRealtime();
    }

}
