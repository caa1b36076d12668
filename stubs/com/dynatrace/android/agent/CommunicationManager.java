// Stand-in for Dynatrace OneAgent's beacon sender: there is no beacon server, so nothing is sent.
package com.dynatrace.android.agent;

public class CommunicationManager {
    public void onCrash() {
    }

    /** False: the event was not sent. */
    public boolean sendEvent(BaseEvent event, String request, int serverId) {
        return false;
    }
}
