// Stand-in for Dynatrace OneAgent's internal settings (the agent is proprietary and not served):
// the log tag prefix and the debug switch, off.
package com.dynatrace.android.agent;

public final class Config {
    public static final String LOG_PREFIX = "dtx";
    public static final String logTagPrefix = LOG_PREFIX;
    public static final boolean DEBUG = false;
    public static final boolean debugLogging = DEBUG;

    private Config() {
    }
}
