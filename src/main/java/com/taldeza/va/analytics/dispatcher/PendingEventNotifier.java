/*
 * Holds at most one pending analytics event and, when run, hands it to every registered observer
 * once, then clears it, so a repeated run does nothing.
 */
package com.taldeza.va.analytics.dispatcher;

import com.taldeza.va.analytics.event.AnalyticsEventSource;

import java.util.Observable;

public class PendingEventNotifier extends Observable implements Runnable {
    private AnalyticsEventSource eventSource;

    public void setEvent(AnalyticsEventSource eventSource) {
        this.eventSource = eventSource;
    }

    @Override
    public void run() {
        if (eventSource != null) {
            // Observable.notifyObservers does nothing unless the changed flag is set, and it
            // clears that flag after notifying.
            setChanged();
            notifyObservers(eventSource);
            eventSource = null;
        }
    }
}
