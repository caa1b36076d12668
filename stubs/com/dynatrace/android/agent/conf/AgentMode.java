// Stand-in for Dynatrace OneAgent's agent modes.
package com.dynatrace.android.agent.conf;

public enum AgentMode {
    SAAS
}
