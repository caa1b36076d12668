// Stand-in for Dynatrace OneAgent's capture switch: the stand-in agent captures nothing.
package com.dynatrace.android.agent;

public final class CaptureState {
    private CaptureState() {
    }

    public static boolean isEnabled() {
        return false;
    }
}
