// Stand-in for Dynatrace OneAgent's visit-store versions (how server ids are split).
package com.dynatrace.android.agent.data;

public enum VisitStoreVersion {
    V1_SERVER_SPLITTING, V2_AGENT_SPLITTING
}
