/*
 * Represents a user action event tied to Android activity lifecycle callbacks. create builds the
 * action under an active session when there is one, links it into that session's tree of children
 * and registers it with ActionRegistry and ActionManager. Child events named after lifecycle
 * states are added to the action while it runs. On finish, the children for onActivityCreate,
 * onActivityStart and onActivityResume are copied into timestamp and sequence-number fields,
 * LifecycleContext drops the action, and the base class finishes it. buildQuery reads those
 * fields, so only pairs for collected events appear in the query.
 */
package com.dynatrace.android.agent;

import com.dynatrace.android.agent.data.EventData;
import com.dynatrace.android.agent.data.LcDataConstants;
import com.dynatrace.android.agent.util.Log;
import dynatrace.lifecycle.LifecycleContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class UserAction extends Event {
    private static final String logTag = Config.LOG_PREFIX + "LcAction";
    /**
     * Kept apart from the name passed to the base class; it stays "unknown" until setActionName is
     * called, and APP_START queries leave out the name in that case.
     */
    private String actionName = "unknown";

    /**
     * -1 marks a lifecycle event that was not seen; buildQuery skips the pair for it.
     */
    private long createTime = -1, startTime = -1, resumeTime = -1;

    private int createEventIndex = -1, startEventIndex = -1, resumeEventIndex = -1;

    public static UserAction create(String actionName, EventType eventType, ActiveSession activeSession) {
        long startTime;

        final EventData eventData;
        final int postValue;

        // A finished session is handled like no session, so the action gets start time 0, a new
        // EventData and the configured server id.
        if ((activeSession != null) && (!activeSession.isFinished())) {
            //if there is an active session we use data from it.
            startTime = activeSession.getTagId();
            eventData = activeSession.eventData;
            postValue = activeSession.serverId;
        } else {
            //otherwise we use placeholder values
            startTime = 0L;
            eventData = EventData.create(false, false);
            postValue = Agent.getConfiguration().serverId;
        }

        // A null or empty name is reported as the literal text "null".
        if (actionName == null || actionName.isEmpty()) actionName = "null";
        final UserAction ua = new UserAction(actionName, eventType, startTime, eventData, postValue);
        // Only the session branch sets a non-zero start time, so this tells whether a parent was
        // used.
        if (startTime != 0L) {
            //if there is an active session
            ua.parent = activeSession;
            ua.depth = activeSession.depth + 1;
            activeSession.addChild(ua);
            // The action is linked into the parent even when it is too deep; at depth 10 or more
            // (a parent at depth 9 gives 10) it is returned without being registered or announced
            // to ActionManager.
            if(ua.depth >= 10) {
                if (Config.DEBUG) {
                    Log.debug(logTag, "Maximum depth of actions reached (10). Discarding creation of '" + ua.getName() + "'");
                }
                return ua;
            }
        }
        ActionRegistry.register(ua);

        ActionManager.onActionCreated(actionName, 1, startTime, ua, eventData, postValue);

        return ua;
    }

    private UserAction(String name, EventType et, long startTime, EventData eventData, int postValue) {
        super(name, et, startTime, eventData, postValue);
    }

    /**
     * Adds a PLACEHOLDER child named after the native call, reusing this action's tag id,
     * EventData and server id.
     */
    public void addPlaceholder(String nativeCall) {
        addChild(new ChildEvent(nativeCall, 120, EventType.PLACEHOLDER, getTagId(), eventData, serverId));
    }

    @Override
    public void finish() {
        // Returning early keeps a repeated finish from cleaning LifecycleContext or finishing the
        // base event a second time.
        if (isFinished()) return;

        // Runs before super.finish so the create, start and resume fields are filled while the
        // action is still unfinished.
        collectChildEvents();

        // APP_START actions are cleaned up as the app-start action, DISPLAY and REDISPLAY are
        // removed from the context, and other types need no cleanup.
        switch (getEventType()) {
            case APP_START:
                LifecycleContext.getInstance().cleanUpAppStart(this);
                break;
            case REDISPLAY:
            case DISPLAY:
                LifecycleContext.getInstance().removeAction(this);
                break;
            default:
                break;
        }

        super.finish();
    }

    private void collectChildEvents() {
        final Vector<ChildEvent> lifecycleEvents = getChildren();

        // Only these four states are mapped; all other children are ignored.
        List<LcDataConstants.LcState> relevantEvents = new ArrayList<LcDataConstants.LcState>();
        Map<LcDataConstants.LcState, ChildEvent> mappedEvents = new HashMap<LcDataConstants.LcState, ChildEvent>();

        relevantEvents.add(LcDataConstants.LcState.onActivityCreate);
        relevantEvents.add(LcDataConstants.LcState.onActivityStart);
        relevantEvents.add(LcDataConstants.LcState.onActivityResume);
        relevantEvents.add(LcDataConstants.LcState.onActivityPostResume);

        if (Config.DEBUG) {
            Log.debug(logTag, lifecycleEvents.size() + " children of action " + getName());
        }

        // Map relevant child events by their state name
        for (ChildEvent lifecycleEvent : lifecycleEvents) {
            LcDataConstants.LcState mappedLifecycle = null;

            if (Config.DEBUG) {
                Log.debug(logTag, "\t" + lifecycleEvent.getName());
            }

            try {
                // valueOf throws IllegalArgumentException for names that are not LcState
                // constants; the empty catch leaves mappedLifecycle null so the child is skipped.
                mappedLifecycle = LcDataConstants.LcState.valueOf(lifecycleEvent.getName());
            } catch (IllegalArgumentException iae) {
            }

            if (mappedLifecycle == null) {
                continue;
            }

            if (relevantEvents.contains(mappedLifecycle)) {
                if (Config.DEBUG) {
                    Log.debug(logTag, String.format("\t\tMap event %s", lifecycleEvent.getName()));
                }

                // If several children carry the same state, the later one in the vector replaces
                // the earlier one.
                mappedEvents.put(mappedLifecycle, lifecycleEvent);
            }
        }

        // assign eventIds / timestamps to onCreate, onStart and onResume
        for (Map.Entry<LcDataConstants.LcState, ChildEvent> mappedEvent : mappedEvents.entrySet()) {
            // Each mapped child gives its start timestamp and sequence number;
            // onActivityPostResume only passes its index to a setter that discards it.
            final long launchStartTime = mappedEvent.getValue().getStartTimestamp();
            final int eventId = mappedEvent.getValue().getSequenceNumber();

            switch (mappedEvent.getKey()) {
                case onActivityCreate:
                    setCreateTime(launchStartTime);
                    setCreateEventIndex(eventId);
                    break;
                case onActivityStart:
                    setStartTime(launchStartTime);
                    setStartEventIndex(eventId);
                    break;
                case onActivityResume:
                    setResumeTime(launchStartTime);
                    setResumeEventIndex(eventId);
                    break;
                case onActivityPostResume:
                    setPostResumeEventIndex(eventId);
                    break;
            }
        }

    }

    @Override
    protected boolean canSend() {
        // Once finished the action no longer sends itself; before that the global ActionManager
        // capture flag decides.
        if (isFinished()) return false;

        return ActionManager.isCapturing();
    }

    @Override
    public StringBuilder buildQuery() {
        StringBuilder query = new StringBuilder();
        query.append("et=").append(getEventType().getCode());
        switch (getEventType()) {
            case APP_START:
                if (getActionName() != null && !getActionName().equals("unknown")) {
                    query.append("&na=").append(Log.urlEncode(getActionName()));
                }

                // For APP_START, t1 is the time from the action start to eventData's timestamp,
                // and s1 takes a fresh sequence number, so building the query twice gives
                // different s1 values.
                query.append("&it=").append(Thread.currentThread().getId())
                        .append("&ca=").append(getTagId())
                        .append("&pa=").append(getParentTagId())
                        .append("&s0=").append(getSequenceNumber())
                        .append("&t0=").append(getStartTimestamp())
                        .append("&s1=").append(Log.nextSequenceNumber())
                        .append("&t1=").append(eventData.getTimestamp() - getStartTimestamp());
                break;
            case DISPLAY:
                query.append("&na=").append(Log.urlEncode(getActionName()))
                        .append("&it=").append(Thread.currentThread().getId())
                        .append("&ca=").append(getTagId())
                        .append("&pa=").append(getParentTagId())
                        .append("&s0=").append(getSequenceNumber())
                        .append("&t0=").append(getStartTimestamp());

                // Each lifecycle pair is relative to the action start: with a start timestamp of
                // 1000, a create time of 1040 and create index 5, this appends "&s1=5&t1=40"; a
                // missing event (index -1) or a time before the start leaves the pair out.
                long deltaTime = getCreateTime() - getStartTimestamp();

                // validate parameters
                if (getCreateEventIndex() >= 0 && deltaTime >= 0) {
                    query.append("&s1=").append(getCreateEventIndex())
                            .append("&t1=").append(deltaTime);
                }

                deltaTime = getStartTime() - getStartTimestamp();

                if (getStartEventIndex() >= 0 && deltaTime >= 0) {
                    query.append("&s2=").append(getStartEventIndex())
                            .append("&t2=").append(deltaTime);
                }

                deltaTime = getResumeTime() - getStartTimestamp();

                if (getResumeEventIndex() >= 0 && deltaTime >= 0) {
                    query.append("&s3=").append(getResumeEventIndex())
                            .append("&t3=").append(deltaTime);
                }
                break;
            case REDISPLAY:
                query.append("&na=").append(Log.urlEncode(getActionName()))
                        .append("&it=").append(Thread.currentThread().getId())
                        .append("&ca=").append(getTagId())
                        .append("&pa=").append(getParentTagId())
                        .append("&s0=").append(getSequenceNumber())
                        .append("&t0=").append(getStartTimestamp());

                // REDISPLAY reports only the start and resume pairs (s2/t2, s3/t3); the create
                // pair is never added.
                deltaTime = getStartTime() - getStartTimestamp();

                if (getStartEventIndex() >= 0 && deltaTime >= 0) {
                    query.append("&s2=").append(getStartEventIndex())
                            .append("&t2=").append(deltaTime);
                }

                deltaTime = getResumeTime() - getStartTimestamp();

                if (getResumeEventIndex() >= 0 && deltaTime >= 0) {
                    query.append("&s3=").append(getResumeEventIndex())
                            .append("&t3=").append(deltaTime);
                }
                break;
            // Other event types get only the "et=" code.
            default:
                break;
        }
        return query;
    }

    private String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    private void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    private long getCreateTime() {
        return createTime;
    }

    private void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    private long getStartTime() {
        return startTime;
    }

    private void setResumeTime(long resumeTime) {
        this.resumeTime = resumeTime;
    }

    private long getResumeTime() {
        return resumeTime;
    }

    private void setCreateEventIndex(int createEventIndex) {
        this.createEventIndex = createEventIndex;
    }

    private int getCreateEventIndex() {
        return createEventIndex;
    }

    private void setStartEventIndex(int startEventIndex) {
        this.startEventIndex = startEventIndex;
    }

    private int getStartEventIndex() {
        return startEventIndex;
    }

    private void setResumeEventIndex(int resumeEventIndex) {
        this.resumeEventIndex = resumeEventIndex;
    }

    private int getResumeEventIndex() {
        return resumeEventIndex;
    }

    private void setPostResumeEventIndex(int resumeEventIndex) {
        // the post-resume event index is not reported
    }
}
