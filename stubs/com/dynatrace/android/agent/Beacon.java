// Stand-in for Dynatrace OneAgent's beacon constants: the event type code of a crash beacon.
package com.dynatrace.android.agent;

public final class Beacon {
    private Beacon() {
    }

    public static int getEventTypeCode() {
        return EventType.CRASH.getCode();
    }
}
