// Stand-in for Dynatrace OneAgent's child event: a named step (such as a lifecycle state) inside
// an action.
package com.dynatrace.android.agent;

import com.dynatrace.android.agent.data.EventData;

public class ChildEvent extends BaseEvent {
    public ChildEvent(String name, int code, EventType eventType, long parentTagId, EventData eventData, int serverId) {
        super(name, eventType, eventData);
        setParentId(parentTagId);
    }
}
