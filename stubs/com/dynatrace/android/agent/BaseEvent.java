// Stand-in for Dynatrace OneAgent's base event: id, name, type, creation time and sequence number,
// the visit data and the parent it is reported under.
package com.dynatrace.android.agent;

import com.dynatrace.android.agent.data.EventData;
import com.dynatrace.android.agent.util.Log;

import java.util.concurrent.atomic.AtomicLong;

public class BaseEvent {
    private static final AtomicLong ids = new AtomicLong();

    private final long id = ids.incrementAndGet();
    private final String name;
    private final EventType eventType;
    private final long startTimestamp = Clock.currentTimeMillis();
    protected final int sequenceNumber = Log.nextSequenceNumber();
    private long parentId;
    public final EventData eventData;
    public int variant;

    protected BaseEvent(String name, EventType eventType, EventData eventData) {
        this.name = name;
        this.eventType = eventType;
        this.eventData = eventData;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public EventType getEventType() {
        return eventType;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }
}
