/*
 * Logs each analytics event to Firebase Analytics under its event key, with its parameters packed
 * as strings into a Bundle. The field mapping matches the Dynatrace observer: five common values,
 * plus extra values chosen by trigger type. CONTROL adds type and feature, VIEW adds feature,
 * EVENT adds value, and ACTION adds value and feature.
 */
package com.taldeza.va.analytics.observer;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.taldeza.va.analytics.event.AnalyticsEventSource;
import com.taldeza.va.analytics.event.AnalyticDataSubject;
import com.taldeza.va.analyticsframework.constant.EventTriggerTypes;
import com.taldeza.va.analyticsframework.constant.ParameterKeys;

public class FirebaseEventObserver extends EventObserver {
    private final FirebaseAnalytics firebaseAnalytics;

    public FirebaseEventObserver(Context context) {
        // Gets the shared Firebase Analytics instance for the given context once, when the
        // observer is built.
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    void handleEvent(AnalyticsEventSource eventSource) {
        logEvent(eventSource);
    }

    private void logEvent(AnalyticsEventSource eventSource) {
        Bundle bundle = buildBundle(eventSource);
        firebaseAnalytics.logEvent(eventSource.getEventKey(), bundle);
    }

    /**
     * Every value is stored with putString, so a null getter result is stored as a null string
     * entry rather than being left out.
     */
    private Bundle buildBundle(AnalyticsEventSource eventSource) {
        AnalyticDataSubject subject = eventSource.getSubject();
        Bundle bundle = new Bundle();
        bundle.putString(ParameterKeys.ID.getKey(), subject.getId());
        bundle.putString(ParameterKeys.NAME.getKey(), subject.getName());
        bundle.putString(ParameterKeys.CLIENT.getKey(), eventSource.getClient());
        bundle.putString(ParameterKeys.ENTITY.getKey(), eventSource.getEntity());
        bundle.putString(ParameterKeys.TRACKING_ID.getKey(), eventSource.getTrackingId());

        // An unmatched or null trigger type adds nothing here, so the bundle keeps only the five
        // common entries.
        if (EventTriggerTypes.CONTROL == eventSource.getTriggerType()) {
            bundle.putString(ParameterKeys.TYPE.getKey(), subject.getType());
            bundle.putString(ParameterKeys.FEATURE.getKey(), subject.getFeature());
        } else if (EventTriggerTypes.VIEW == eventSource.getTriggerType()) {
            bundle.putString(ParameterKeys.FEATURE.getKey(), subject.getFeature());
        } else if (EventTriggerTypes.EVENT == eventSource.getTriggerType()) {
            bundle.putString(ParameterKeys.VALUE.getKey(), eventSource.getValue());
        } else if (EventTriggerTypes.ACTION == eventSource.getTriggerType()) {
            bundle.putString(ParameterKeys.VALUE.getKey(), eventSource.getValue());
            bundle.putString(ParameterKeys.FEATURE.getKey(), subject.getFeature());
        }
        return bundle;
    }
}
