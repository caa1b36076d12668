// Stand-in for Dynatrace OneAgent's event types; the codes are the stand-in's own.
package com.dynatrace.android.agent;

public enum EventType {
    ACTION, APP_START, DISPLAY, REDISPLAY, PLACEHOLDER, CRASH;

    public int getCode() {
        return ordinal();
    }
}
