// Stand-in for Dynatrace OneAgent's per-visit event data: the ids a beacon carries and when the
// data was made.
package com.dynatrace.android.agent.data;

import com.dynatrace.android.agent.Clock;
import com.dynatrace.android.agent.conf.AgentMode;

public final class EventData {
    private static AgentMode agentMode;

    public long visitorId;
    public int sessionId;
    public long agentId;
    public long serverId;
    public int splitId = -1;
    public VisitStoreVersion visitStoreVersion = VisitStoreVersion.V1_SERVER_SPLITTING;
    private final boolean active;
    private final long timestamp = Clock.currentTimeMillis();

    private EventData(boolean active) {
        this.active = active;
    }

    public static EventData create(boolean active, boolean newVisit) {
        return new EventData(active);
    }

    public static void setAgentMode(AgentMode mode) {
        agentMode = mode;
    }

    public boolean isActive() {
        return active;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
