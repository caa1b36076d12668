package com.taldeza.va.analytics;

import com.taldeza.va.analyticsmonitoring.constant.AnalyticsEventKey;
import com.taldeza.va.analyticsmonitoring.constant.AnalyticsFeatureValue;

/**
 * Content events: the event key each is sent under and the feature it belongs to.
 */
public enum AnalyticsContentEventType {
    CONTACT_SUPPORT_SUBMIT(AnalyticsEventKey.BUTTON_CLICK, AnalyticsFeatureValue.SETTINGS);

    public final AnalyticsEventKey eventKey;
    public final AnalyticsFeatureValue feature;

    AnalyticsContentEventType(AnalyticsEventKey eventKey, AnalyticsFeatureValue feature) {
        this.eventKey = eventKey;
        this.feature = feature;
    }
}
