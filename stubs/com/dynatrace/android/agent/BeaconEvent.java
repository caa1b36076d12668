// Stand-in for Dynatrace OneAgent's event that is sent as its own beacon (for example a crash).
package com.dynatrace.android.agent;

import com.dynatrace.android.agent.data.EventData;

public abstract class BeaconEvent extends BaseEvent {
    protected final String reason;
    protected final String stackTrace;
    protected final String platform;
    private final long startTime;

    protected BeaconEvent(String name, int code, EventType eventType, String value, String reason, String stackTrace,
                          long startTime, EventData eventData, int variant, String platform) {
        super(name, eventType, eventData);
        this.reason = reason;
        this.stackTrace = stackTrace;
        this.startTime = startTime;
        this.variant = variant;
        this.platform = platform;
    }

    public long getStartTime() {
        return startTime;
    }

    /** Appends key and value unless the value is null. */
    protected void appendParameter(StringBuilder beacon, String key, String value) {
        if (value != null) {
            beacon.append(key).append(value);
        }
    }

    public abstract StringBuilder createBeacon();
}
