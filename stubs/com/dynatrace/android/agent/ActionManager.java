// Stand-in for Dynatrace OneAgent's action manager, which queues and sends beacons. The stand-in
// agent captures nothing (CaptureState), so nothing is queued, sent or waited for.
package com.dynatrace.android.agent;

import com.dynatrace.android.agent.data.EventData;

public final class ActionManager {
    private ActionManager() {
    }

    public static boolean isCapturing() {
        return CaptureState.isEnabled();
    }

    public static boolean shouldReport(EventData eventData) {
        return isCapturing() && eventData.isActive();
    }

    public static void onActionCreated(String name, int type, long parentTagId, UserAction action, EventData eventData, int serverId) {
    }

    public static String getRequestPrefix(EventData eventData) {
        return "";
    }

    public static void addEvent(BaseEvent event) {
    }

    public static void delay(long millis) {
    }
}
