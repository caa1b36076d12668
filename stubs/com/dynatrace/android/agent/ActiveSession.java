// Stand-in for Dynatrace OneAgent's session action: the one current top-level action that other
// actions are reported under, until it is closed.
package com.dynatrace.android.agent;

import com.dynatrace.android.agent.data.EventData;

import java.util.Vector;

public class ActiveSession extends Event {
    private static ActiveSession current;
    private final Vector<Event> actions = new Vector<>();

    private ActiveSession(String name, EventData eventData, int serverId) {
        super(name, EventType.ACTION, 0L, eventData, serverId);
    }

    /** The session still open, or null. */
    public static synchronized ActiveSession current() {
        return current == null || current.isFinished() ? null : current;
    }

    public static ActiveSession create(String name, EventData eventData, int serverId) {
        return create(name, eventData, serverId, Clock.currentTimeMillis());
    }

    public static synchronized ActiveSession create(String name, EventData eventData, int serverId, long creationTime) {
        current = new ActiveSession(name, eventData, serverId);
        return current;
    }

    public static synchronized void closeAll() {
        if (current != null) {
            current.finish();
            current = null;
        }
    }

    public void addChild(Event action) {
        actions.add(action);
    }

    /** Keeps the session open; the stand-in's sessions have no idle timeout. */
    public void refresh() {
    }

    /** The stand-in's sessions have no idle timeout to set. */
    public void setTimeout(int millis) {
    }

    /** Closes the session once none of its actions is still open. */
    public void onActionFinished() {
        for (Event action : actions) {
            if (!action.isFinished()) {
                return;
            }
        }
        finish();
    }
}
