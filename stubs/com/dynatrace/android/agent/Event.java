// Stand-in for Dynatrace OneAgent's action event: it has a parent and a depth, collects child
// events and is finished once. The stand-in agent sends nothing, so it never may send.
package com.dynatrace.android.agent;

import com.dynatrace.android.agent.data.EventData;

import java.util.Vector;

public class Event extends BaseEvent {
    public Event parent;
    public int depth;
    public final int serverId;
    private final long parentTagId;
    private final Vector<ChildEvent> children = new Vector<>();
    private volatile boolean finished;

    protected Event(String name, EventType eventType, long parentTagId, EventData eventData, int serverId) {
        super(name, eventType, eventData);
        this.parentTagId = parentTagId;
        this.serverId = serverId;
    }

    public long getTagId() {
        return getId();
    }

    public long getParentTagId() {
        return parentTagId;
    }

    public Event getParent() {
        return parent;
    }

    public void addChild(ChildEvent child) {
        children.add(child);
    }

    public Vector<ChildEvent> getChildren() {
        return children;
    }

    /** Reports an event (such as a crash) under this one; the stand-in sends no beacons to keep it for. */
    public void addChildEvent(BaseEvent event) {
    }

    public boolean isFinished() {
        return finished;
    }

    public void finish() {
        finished = true;
    }

    protected boolean canSend() {
        return false;
    }

    public StringBuilder buildQuery() {
        return new StringBuilder();
    }
}
