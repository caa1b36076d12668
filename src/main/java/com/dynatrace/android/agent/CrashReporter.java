/*
 * Turns an uncaught exception into a crash event when capturing is enabled. It takes the last
 * action, or else the current session, as parent and tells the communication manager about the
 * crash. If the event data is active, it builds the crash event, sends it, and queues it with the
 * ActionManager if sending fails. It then force-closes actions and waits 5000 ms. The static
 * uncaughtSeen flag is shared by all instances and read through hasUncaughtException.
 * onCrashReport does nothing.
 */
package com.dynatrace.android.agent;

import com.dynatrace.android.agent.crash.CrashInfo;
import com.dynatrace.android.agent.crash.CrashListener;
import com.dynatrace.android.agent.crash.PlatformType;
import com.dynatrace.android.agent.data.EventData;
import com.dynatrace.android.agent.util.Log;
import dynatrace.lifecycle.LifecycleContext;

/**
 * Reports uncaught exceptions as crash events.
 */
public class CrashReporter implements CrashListener {

    private static final String logTag = Config.logTagPrefix + "CrashReporter";

    protected CommunicationManager communicationManager;

    protected static boolean uncaughtSeen = false;

    public CrashReporter(CommunicationManager communicationManager){
        this.communicationManager = communicationManager;
    }

    @Override
    public synchronized void onCrashReport(String className, String method,
                                           String messages, String platform) {
        // intentionally empty
    }

    @Override
    public synchronized void onUncaughtException(Thread t, Throwable ex) {

        // Set before the capture check, so hasUncaughtException returns true even when the crash
        // is not reported.
        uncaughtSeen = true;

        Event actionEvent = null;

        boolean shouldReport = CaptureState.isEnabled();

        if (!shouldReport) {
             if (Config.debugLogging) Log.debug(logTag, "Not reporting uncaught exception due to capturing state is off");
             return;
         }

        EventData actiondata;
        int variant;

        actionEvent = getActiveSession();
        if (actionEvent != null){
            actiondata = actionEvent.eventData;
            variant = actionEvent.variant;
        } else {
            // With no open parent, a fresh EventData and the agent's variant are used, so the
            // crash event gets no parent.
            actiondata = EventData.create(true,false);
            variant     = Agent.getInstance().variant;
        }

        // Runs before the active check, so the communication manager learns of the crash even when
        // no event is built.
        communicationManager.onCrash();

        // Inactive event data skips processException entirely, so neither a crash event nor the
        // forced closing of actions happens.
        if (actiondata.isActive()){
            processException(t, ex, ActionManager.shouldReport(actiondata), actionEvent, actiondata, variant);
        }

        // Reached on every path except the capture-off early return.
        ActionManager.delay((long)5000);

    }

    /**
     * Sends the crash event, or hands it to the ActionManager if sending fails,
     * and closes all active actions.
     */
    protected void processException(Thread t, Throwable throwable, boolean shouldReport, Event actionEvent, EventData actionData, int variant) {

        String crashedThreadName = t != null
                                ? t.getName()
                                : "unknown";
        if (Config.debugLogging) {
            Log.debugException(logTag,
                String.format("Processing exception (in thread %s) ...", crashedThreadName), throwable);
        }

        CrashInfo crashInfo = new CrashInfo(throwable);
        String crashedMethodName = crashInfo.getMethodName();
        // When reporting is not allowed, only the forced closing of actions below still happens.
        if (shouldReport) {

            String events = crashInfo.getStackTrace();

            BaseEvent crashEvent = createCrashEvent(
                    crashInfo.getClassName(),
                    crashedMethodName,
                    events,
                    actionEvent,
                    actionData,
                    variant);

            String requestParams = new RequestBuilder.Builder().build(actionData.visitorId, actionData.sessionId);

            // The URL is the prefix derived from the event's data plus the visitor and session
            // parameters; a false return queues the event instead.
            if (!communicationManager.sendEvent(crashEvent,
                    ActionManager.getRequestPrefix(crashEvent.eventData)+requestParams,variant)) {
                ActionManager.addEvent(crashEvent);
            }
        }
        // close all active actions
        LifecycleContext.getInstance().forceCloseActions(crashedMethodName);

    }

    /** create CrashEvent representing given exception parameters */
    private CrashEvent createCrashEvent(String className, String method, String exStack, Event actionEvent, EventData eventData, int variant){
        // Start time is passed as 0, and the platform is always the JAVA value.
        CrashEvent crashEvent = new CrashEvent(className, method,
            exStack, 0, eventData, variant, PlatformType.JAVA.getValue());

        // The parent id is set and the crash is added as its child, linking both ways; without a
        // parent, neither is set.
        if(actionEvent != null){
            crashEvent.setParentId(actionEvent.getId());
            actionEvent.addChildEvent(crashEvent);
        }
        return crashEvent;
    }

    protected static boolean hasUncaughtException() {
        return uncaughtSeen;
    }

    /**
     * Returns the last action, or else the active session,
     * unless it is already finished.
     */
    protected Event getActiveSession(){
        Event activeSession = LifecycleContext.getInstance().getLastAction();

        if (activeSession == null){
            ActiveSession s = ActiveSession.current();
            if (s != null){
                // The session is refreshed before it is returned as the parent candidate.
                s.refresh();
                activeSession = s;
            }
        }

        // A finished action or session counts as none, so onUncaughtException falls back to fresh
        // event data.
        return activeSession!=null && activeSession.isFinished() ? null : activeSession;
    }

}
