/*
 * Sends each analytics event to Dynatrace as a timed action named by the event key. handleEvent is
 * called by the EventObserver base class. Five common parameters are always reported: id and name
 * from the subject, plus client, entity and tracking id. Extra parameters depend on the trigger
 * type: CONTROL adds type and feature, VIEW adds feature, EVENT adds value, and ACTION adds value
 * and feature. Any other trigger type gets only the common five.
 */
package com.taldeza.va.analytics.observer;

import com.dynatrace.android.agent.DTXAction;
import com.dynatrace.android.agent.Dynatrace;
import com.taldeza.va.analytics.event.AnalyticsEventSource;
import com.taldeza.va.analytics.event.AnalyticDataSubject;
import com.taldeza.va.analyticsframework.constant.EventTriggerTypes;
import com.taldeza.va.analyticsframework.constant.ParameterKeys;

public class DynatraceEventObserver extends EventObserver {

    @Override
    void handleEvent(AnalyticsEventSource eventSource) {
        reportEvent(eventSource);
    }

    /**
     * The action is opened and closed inside this one call, so the action spans only the time
     * spent reporting its parameters.
     */
    private void reportEvent(AnalyticsEventSource eventSource) {
        // The listener comes from the event key and gets every parameter below before listener.leaveAction()
        // is called.
        DTXAction listener = Dynatrace.enterAction(eventSource.getEventKey());
        addEventParameters(eventSource, listener);
        listener.leaveAction();
    }

    private void addEventParameters(AnalyticsEventSource eventSource, DTXAction listener) {
        AnalyticDataSubject subject = eventSource.getSubject();
        listener.reportValue(ParameterKeys.ID.getKey(), subject.getId());
        listener.reportValue(ParameterKeys.NAME.getKey(), subject.getName());
        listener.reportValue(ParameterKeys.CLIENT.getKey(), eventSource.getClient());
        listener.reportValue(ParameterKeys.ENTITY.getKey(), eventSource.getEntity());
        listener.reportValue(ParameterKeys.TRACKING_ID.getKey(), eventSource.getTrackingId());

        // The checks use reference equality on the trigger type, so a null trigger type matches no
        // branch and the event keeps only the common parameters.
        if (EventTriggerTypes.CONTROL == eventSource.getTriggerType()) {
            listener.reportValue(ParameterKeys.TYPE.getKey(), subject.getType());
            listener.reportValue(ParameterKeys.FEATURE.getKey(), subject.getFeature());
        } else if (EventTriggerTypes.VIEW == eventSource.getTriggerType()) {
            listener.reportValue(ParameterKeys.FEATURE.getKey(), subject.getFeature());
        } else if (EventTriggerTypes.EVENT == eventSource.getTriggerType()) {
            listener.reportValue(ParameterKeys.VALUE.getKey(), eventSource.getValue());
        } else if (EventTriggerTypes.ACTION == eventSource.getTriggerType()) {
            listener.reportValue(ParameterKeys.VALUE.getKey(), eventSource.getValue());
            listener.reportValue(ParameterKeys.FEATURE.getKey(), subject.getFeature());
        }
    }
}
