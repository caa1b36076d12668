package com.taldeza.va.analytics;

import com.taldeza.va.analytics.event.ViewDataParameters;
import com.taldeza.va.analyticsmonitoring.constant.AnalyticsEventKey;
import com.taldeza.va.analyticsmonitoring.constant.AnalyticsFeatureValue;

/**
 * Sends the events through the reporter: a screen view under its name, a content event under its
 * type's event key with the text as its name.
 */
public class AnalyticsTrackerImpl implements AnalyticsTracker {
    private final CrashReporter reporter;

    public AnalyticsTrackerImpl(CrashReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void trackScreenView(String screenName) {
        reporter.trackViewData(new ViewDataParameters(AnalyticsEventKey.VIEW_SCREEN.getValue(), screenName, screenName,
                AnalyticsFeatureValue.UNKNOWN.getValue()));
    }

    @Override
    public void trackContentEvent(String text, AnalyticsContentEventType type, AnalyticsParameterKey key) {
        reporter.trackViewData(new ViewDataParameters(type.eventKey.getValue(), key.key, text, type.feature.getValue()));
    }
}
