// Stand-in for Dynatrace OneAgent's crash platform types.
package com.dynatrace.android.agent.crash;

public enum PlatformType {
    JAVA("java");

    private final String value;

    PlatformType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
