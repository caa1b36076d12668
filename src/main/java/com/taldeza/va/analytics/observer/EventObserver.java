/*
 * Base for analytics observers. update forwards to handleEvent only when a PendingEventNotifier
 * sends an AnalyticsEventSource, and silently ignores any other source or argument.
 */
package com.taldeza.va.analytics.observer;

import com.taldeza.va.analytics.dispatcher.PendingEventNotifier;
import com.taldeza.va.analytics.event.AnalyticsEventSource;

import java.util.Observable;
import java.util.Observer;

public abstract class EventObserver implements Observer {
    /**
     * Package-private, so only observers in this package can implement it.
     */
    abstract void handleEvent(AnalyticsEventSource eventSource);

    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof PendingEventNotifier && arg instanceof AnalyticsEventSource) {
            handleEvent((AnalyticsEventSource) arg);
        }
    }
}
