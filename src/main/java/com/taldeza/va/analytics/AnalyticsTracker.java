package com.taldeza.va.analytics;

/**
 * Screen and content events of activities and fragments.
 */
public interface AnalyticsTracker {
    void trackScreenView(String screenName);

    void trackContentEvent(String text, AnalyticsContentEventType type, AnalyticsParameterKey key);
}
