package com.dynatrace.android.agent;

/**
 * Provides the version number of the agent.
 */
public final class AgentVersion {

    /**
     * Constant value; every call returns the same string.
     */
    public static String getVersion() {
        return "8.207.1.1004";
    }
}
