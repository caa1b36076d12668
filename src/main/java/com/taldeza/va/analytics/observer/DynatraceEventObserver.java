package com.taldeza.va.analytics.observer;

import com.dynatrace.android.agent.m;
import com.dynatrace.android.agent.p;
import com.taldeza.va.analytics.event.AnalyticsEventSource;
import com.taldeza.va.analytics.event.AnalyticDataSubject;
import com.taldeza.va.analyticsframework.constant.EventTriggerTypes;
import com.taldeza.va.analyticsframework.constant.ParameterKeys;

/**
 * Sends each event through the Dynatrace agent, keyed by the event key, with the same parameter
 * keys as FirebaseEventObserver.
 */
public class DynatraceEventObserver extends EventObserver {

    @Override
    void handleEvent(AnalyticsEventSource eventSource) {
        reportEvent(eventSource);
    }

    private void reportEvent(AnalyticsEventSource eventSource) {
        // The listener comes from the event key and gets every parameter below before listener.b()
        // is called.
        m listener = p.a(eventSource.getEventKey());
        addEventParameters(eventSource, listener);
        listener.b();
    }

    private void addEventParameters(AnalyticsEventSource eventSource, m listener) {
        // Every trigger type gets id, name, client, entity and tracking id. The branches below add
        // type, feature or value depending on the trigger type.
        AnalyticDataSubject subject = eventSource.getSubject();
        listener.a(ParameterKeys.ID.b(), subject.getId());
        listener.a(ParameterKeys.NAME.b(), subject.getName());
        listener.a(ParameterKeys.CLIENT.b(), eventSource.getClient());
        listener.a(ParameterKeys.ENTITY.b(), eventSource.getEntity());
        listener.a(ParameterKeys.TRACKING_ID.b(), eventSource.getTrackingId());

        // An unknown or null trigger type falls through every branch, so only the five common
        // parameters are sent.
        if (EventTriggerTypes.CONTROL == eventSource.getTriggerType()) {
            listener.a(ParameterKeys.TYPE.b(), subject.getType());
            listener.a(ParameterKeys.FEATURE.b(), subject.getFeature());
        } else if (EventTriggerTypes.VIEW == eventSource.getTriggerType()) {
            listener.a(ParameterKeys.FEATURE.b(), subject.getFeature());
        } else if (EventTriggerTypes.EVENT == eventSource.getTriggerType()) {
            listener.a(ParameterKeys.VALUE.b(), eventSource.getValue());
        } else if (EventTriggerTypes.ACTION == eventSource.getTriggerType()) {
            listener.a(ParameterKeys.VALUE.b(), eventSource.getValue());
            listener.a(ParameterKeys.FEATURE.b(), subject.getFeature());
        }
    }
}
